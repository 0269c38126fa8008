/*
 * Orders sizes by pixel area, so Collections.min in chooseVideoSize picks the smallest one that is
 * large enough.
 */
package camera;

import android.util.Size;

import java.util.Comparator;

/**
 * 按面积（宽 x 高）比较分辨率
 */
public final class SizeAreaComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        Size l = (Size) lhs;
        Size r = (Size) rhs;
        // Areas are multiplied as int and reduced to -1, 0 or 1. For example, 1280x720 against
        // 1920x1080 gives 921600 - 2073600 < 0, which is -1.
        return Long.signum(l.getWidth() * l.getHeight() - r.getWidth() * r.getHeight());
    }
}
