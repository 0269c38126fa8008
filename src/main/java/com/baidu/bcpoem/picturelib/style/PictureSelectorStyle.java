package com.baidu.bcpoem.picturelib.style;

/**
 * The picker's whole look; a null part keeps the picker's default for it.
 */
public class PictureSelectorStyle {

    private final AlbumWindowStyle albumWindowStyle;
    private final TitleBarStyle titleBarStyle;
    private final SelectMainStyle selectMainStyle;
    private final BottomNavBarStyle bottomBarStyle;
    private final PictureWindowAnimationStyle windowAnimationStyle;

    public PictureSelectorStyle() {
        // Every part becomes a fresh default object.
        this(null, null, null, null, null);
    }

    public PictureSelectorStyle(AlbumWindowStyle albumWindowStyle, TitleBarStyle titleBarStyle,
                                SelectMainStyle selectMainStyle, BottomNavBarStyle bottomBarStyle,
                                PictureWindowAnimationStyle windowAnimationStyle) {
        // null parts are replaced by default objects here, so no getter ever returns null. The
        // fields are final, so a part can only change through its own setters.
        this.albumWindowStyle = albumWindowStyle != null ? albumWindowStyle : new AlbumWindowStyle();
        this.titleBarStyle = titleBarStyle != null ? titleBarStyle : new TitleBarStyle();
        this.selectMainStyle = selectMainStyle != null ? selectMainStyle : new SelectMainStyle();
        this.bottomBarStyle = bottomBarStyle != null ? bottomBarStyle : new BottomNavBarStyle();
        this.windowAnimationStyle = windowAnimationStyle != null ? windowAnimationStyle : new PictureWindowAnimationStyle();
    }

    public AlbumWindowStyle getAlbumWindowStyle() {
        return albumWindowStyle;
    }

    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }

    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public BottomNavBarStyle getBottomBarStyle() {
        return bottomBarStyle;
    }

    public PictureWindowAnimationStyle getWindowAnimationStyle() {
        return windowAnimationStyle;
    }
}
