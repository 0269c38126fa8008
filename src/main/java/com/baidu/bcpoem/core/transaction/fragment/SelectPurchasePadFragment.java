/*
 * Presents the purchase choice screen: Android and iOS cards with new, renew and activate entries,
 * plus an optional banner loaded through a presenter. initView derives enable flags from values
 * stored in CCSPUtil for the logged-in user, restyles the Android renew entry, switches the
 * purchase entries by a build flag and asks the presenter for banners. It runs after inflation, on
 * every resume and whenever the fragment becomes visible to the user. The presenter answers
 * through getBannerListSuccess or getBannerListFail, which show or hide the banner. Card taps go
 * to onViewClicked and banner taps to onClick, and both are rate-limited.
 */
package com.baidu.bcpoem.core.transaction.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.adapter.OemBannerAdapter;
import com.baidu.bcpoem.core.transaction.bean.BannerBean;
import com.baidu.bcpoem.core.transaction.presenter.BannerListPresenter;
import com.baidu.bcpoem.core.transaction.presenter.impl.BannerListPresenterImp;
import com.baidu.bcpoem.core.transaction.view.BannerListView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class SelectPurchasePadFragment extends BaseMvpFragment2<BannerListPresenter> implements BannerListView, View.OnClickListener
{
    @BindView ( R.id.rl_pad_dis_fail )
    public RelativeLayout mRlPadDisFail;

    @BindView ( R.id.tv_dis_tip )
    public TextView mTvDisTip;

    @BindView ( R.id.iv_android )
    public ImageView ivAndroid;

    @BindView ( R.id.iv_android_logo )
    public ImageView ivAndroidLogo;

    @BindView ( R.id.tv_android_new )
    public TextView tvAndroidNew;

    @BindView ( R.id.tv_android_renew )
    public TextView tvAndroidRenew;

    @BindView ( R.id.tv_android_activate )
    public TextView tvAndroidActivate;

    @BindView ( R.id.rl_android )
    public RelativeLayout rlAndroid;

    @BindView ( R.id.iv_ios )
    public ImageView ivIos;

    @BindView ( R.id.iv_ios_logo )
    public ImageView ivIosLogo;

    @BindView ( R.id.tv_ios_new )
    public TextView tvIosNew;

    @BindView ( R.id.tv_ios_renew )
    public TextView tvIosRenew;

    @BindView ( R.id.rl_ios )
    public RelativeLayout rlIos;

    /**
     * Hidden unless the presenter returns at least one banner item.
     */
    @BindView ( R.id.banner_ad )
    public Banner mBannerAd;

    /**
     * This placeholder and the next one take the space of the Android new and renew entries when
     * purchase is unsupported; ifCanPurchase shows either the placeholders or the entries.
     */
    @BindView ( R.id.new_placeholder )
    public View vNewPlaceholder;

    @BindView ( R.id.renew_placeholder )
    public View vRenewPlaceholder;

    /**
     * Gates the Android renew click; initView recomputes it, and it is true only when a user id is
     * stored and that user's VIP count is nonzero.
     */
    private boolean isCanReNew = false;

    /**
     * Set together with isCanReNew by initView, from the same stored VIP count.
     */
    private boolean isCanUpgrade = false;

    /**
     * Gates the iOS renew click in onViewClicked; initView resets it to false on each call.
     */
    private boolean isIosCanReNew = false;

    /**
     * Switches the iOS new entry between an enabled style (normal icon, title color) and a grey
     * style; disabling the view also stops touch clicks from reaching onViewClicked.
     */
    private void ifCanIosNewPad ( boolean isCanNew )
    {
        if ( isCanNew )
        {
            Drawable left = getResources ( ).getDrawable ( R.drawable.transaction_icon_new_left );

            // setCompoundDrawables draws a drawable only within bounds that are set explicitly, so
            // the icon is sized here to its minimum width and height; without this it would not
            // show.
            left.setBounds ( 0, 0, left.getMinimumWidth ( ), left.getMinimumHeight ( ) );
            this.tvIosNew.setCompoundDrawables ( left, null, null, null );
            this.tvIosNew.setTextColor ( getResources ( ).getColor ( R.color.basic_text_title_general ) );
            this.tvIosNew.setEnabled ( true );
            return;
        }
        Drawable left = getResources ( ).getDrawable(R.drawable.transaction_icon_new_left_grey);
        left.setBounds ( 0, 0, left.getMinimumWidth ( ), left.getMinimumHeight ( ) );
        this.tvIosNew.setCompoundDrawables ( left, null, null, null );
        this.tvIosNew.setTextColor ( getResources ( ).getColor ( R.color.basic_text_common_gray ) );
        this.tvIosNew.setEnabled ( false );
    }

    /**
     * Applies the same enabled or grey switch to the iOS renew entry, using the renew icons in the
     * left slot.
     */
    private void ifCanIosRenewPad ( boolean isCanRenew )
    {
        if ( isCanRenew )
        {
            Drawable left = this.getResources ( ).getDrawable ( R.drawable.transaction_icon_renew_left );

            left.setBounds ( 0, 0, left.getMinimumWidth ( ), left.getMinimumHeight ( ) );
            this.tvIosRenew.setCompoundDrawables ( left, null, null, null );
            this.tvIosRenew.setTextColor ( getResources ( ).getColor ( R.color.basic_text_title_general ) );
            this.tvIosRenew.setEnabled ( true );
            return;
        }
        Drawable left = this.getResources ( ).getDrawable ( R.drawable.transaction_icon_renew_left_grey );
        left.setBounds ( 0, 0, left.getMinimumWidth ( ), left.getMinimumHeight ( ) );
        this.tvIosRenew.setCompoundDrawables ( left, null, null, null );
        this.tvIosRenew.setTextColor ( getResources ( ).getColor ( R.color.basic_text_common_gray ) );
        this.tvIosRenew.setEnabled ( false );
    }

    /**
     * AppBuildConfig.supportPurchase decides which pair is visible: the Android new and renew
     * entries, or the two placeholders in their place. Exactly one pair is shown.
     */
    private void ifCanPurchase ( )
    {
        if ( AppBuildConfig.supportPurchase )
        {
            this.tvAndroidNew.setVisibility ( View.VISIBLE );
            this.tvAndroidRenew.setVisibility ( View.VISIBLE );

            this.vNewPlaceholder.setVisibility ( View.GONE );
            this.vRenewPlaceholder.setVisibility ( View.GONE );
        }
        else
        {
            this.tvAndroidNew.setVisibility ( View.GONE );
            this.tvAndroidRenew.setVisibility ( View.GONE );

            this.vNewPlaceholder.setVisibility ( View.VISIBLE );
            this.vRenewPlaceholder.setVisibility ( View.VISIBLE );
        }
    }

    /**
     * Styles the Android renew entry as enabled or grey; here the icon goes in the top slot of the
     * compound drawables, while the iOS entries use the left slot.
     */
    private void ifCanRenewPad ( boolean isCanRenew )
    {
        if ( isCanRenew )
        {
            Drawable drawableLeft = this.getResources ( ).getDrawable ( R.drawable.transaction_icon_renew_left );

            drawableLeft.setBounds ( 0, 0, drawableLeft.getMinimumWidth ( ), drawableLeft.getMinimumHeight ( ) );
            this.tvAndroidRenew.setCompoundDrawables ( null, drawableLeft, null, null );
            this.tvAndroidRenew.setTextColor ( getResources ( ).getColor ( R.color.basic_text_title_general ) );
            // Enabling is only part of the gate: onViewClicked also checks isCanReNew before it
            // launches renew.
            this.tvAndroidRenew.setEnabled ( true );
            return;
        }
        Drawable drawableLeft = getResources ( ).getDrawable ( R.drawable.transaction_icon_renew_left_grey );
        drawableLeft.setBounds ( 0, 0, drawableLeft.getMinimumWidth ( ), drawableLeft.getMinimumHeight ( ) );
        this.tvAndroidRenew.setCompoundDrawables ( null, drawableLeft, null, null );
        this.tvAndroidRenew.setTextColor ( getResources ( ).getColor ( R.color.basic_text_common_gray ) );
        this.tvAndroidRenew.setEnabled ( false );
    }

    /**
     * Applies the same enabled or grey switch to the Android activate entry, using the upgrade
     * icons in the top slot.
     */
    private void ifCanUpgradePad ( boolean isCanUpgrade )
    {
        if ( isCanUpgrade )
        {
            Drawable drawableLeft = this.getResources ( ).getDrawable ( R.drawable.transaction_icon_upgrade_left );

            drawableLeft.setBounds ( 0, 0, drawableLeft.getMinimumWidth ( ), drawableLeft.getMinimumHeight ( ) );
            this.tvAndroidActivate.setCompoundDrawables ( null, drawableLeft, null, null );
            this.tvAndroidActivate.setTextColor ( getResources ( ).getColor ( R.color.basic_text_title_general ) );
            this.tvAndroidActivate.setEnabled ( true );
            return;
        }
        Drawable drawableLeft = getResources ( ).getDrawable ( R.drawable.transaction_icon_upgrade_left_grey );
        drawableLeft.setBounds ( 0, 0, drawableLeft.getMinimumWidth ( ), drawableLeft.getMinimumHeight ( ) );
        this.tvAndroidActivate.setCompoundDrawables ( null, drawableLeft, null, null );
        this.tvAndroidActivate.setTextColor ( getResources ( ).getColor ( R.color.basic_text_common_gray ) );
        this.tvAndroidActivate.setEnabled ( false );
    }

    @Override
    public void getBannerListSuccess ( List<BannerBean> beans )
    {
        // A null or empty list hides the banner instead of showing an empty carousel.
        if ( beans != null && beans.size ( ) > 0 )
        {
            this.mBannerAd.setVisibility ( View.VISIBLE );

            // The fragment is passed as the adapter's second argument; onClick below handles taps
            // only on views tagged with a BannerBean.
            OemBannerAdapter oemBannerAdapter = new OemBannerAdapter ( beans, this );

            this.mBannerAd.setAdapter ( oemBannerAdapter );
            // Registers this fragment as the banner's lifecycle owner, so the banner follows the
            // fragment's lifecycle.
            this.mBannerAd.addBannerLifecycleObserver ( this );
            this.mBannerAd.setIndicator ( new RectangleIndicator ( this.getActivity ( ) ) );
            return;
        }
        this.mBannerAd.setVisibility ( View.GONE );
    }

    @Override
    public int getContentLayoutId ( )
    {
        return R.layout.transaction_fragmnet_select_purchase_pad;
    }

    @Override
    public void inflateView ( View contentView )
    {
        // The first state is computed right after inflation; onResume and setUserVisibleHint
        // compute it again later.
        initView ( );
    }

    public void initView ( )
    {
        // Flags are reset first, so a user who has logged out or whose VIP count has dropped to
        // zero loses renew access on the next refresh.
        this.isCanReNew = false;
        this.isCanUpgrade = false;
        this.isIosCanReNew = false;
        // userId defaults to 0 when nothing is stored. The casts need the stored values to be a
        // Long here and an Integer for the count, and a different stored type throws
        // ClassCastException. The count key is built from the id, so user 42 reads
        // "42_user_all_vip_number".
        long userId = (Long) CCSPUtil.get ( this.mContext, "userId", Long.valueOf ( 0L ) );
        // the per-user VIP count is only read when a user is logged in
        if ( userId != (long) 0 && (Integer) CCSPUtil.get ( this.mContext, userId + "_user_all_vip_number", Integer.valueOf ( 0 ) ) != 0 )
        {
            // Example: user 42 with a stored count of 3 gets renew and upgrade turned on, while a
            // count of 0 or no stored user leaves both false.
            this.isCanReNew = true;
            this.isCanUpgrade = true;
        }
        // Only the Android renew entry is restyled from the flags here; the other entries keep
        // whatever state they already have.
        ifCanRenewPad ( this.isCanReNew );
        ifCanPurchase ( );
        // The banner request is skipped when no presenter is attached.
        if ( this.mPresenter != null )
        {
            this.mPresenter.getBannerList ( );
        }
    }

    @Override
    public void onClick ( View view )
    {
        if ( ClickUtil.isFastDoubleClick ( ) )
        {
            return;
        }
        // Only views tagged with a BannerBean are handled; any other click sent here does nothing.
        if ( view.getTag ( ) != null && view.getTag ( ) instanceof BannerBean )
        {
            BannerBean item = (BannerBean) view.getTag ( );
            // Type 0 opens the item's redirect URI in a web page, type 1 opens the Android
            // purchase flow, and any other type is ignored.
            if ( item.getType ( ) == 0 )
            {
                GlobalJumpUtil.launchWeb ( this.getActivity ( ), item.getRedirectUri ( ), "", false );
            }
            else if ( item.getType ( ) == 1 )
            {
                GlobalJumpUtil.launchPurchase ( this.getActivity ( ), "ANDROID" );
            }
        }
    }

    @Override
    public void onResume ( )
    {
        // Flags are recomputed and banners reloaded on each resume, so VIP changes made on other
        // screens appear here.
        super.onResume ( );
        initView ( );
    }

    @OnClick( { R.id.tv_android_new, R.id.tv_android_renew, R.id.tv_android_activate, R.id.tv_ios_renew, R.id.tv_ios_new })
    public void onViewClicked ( View view )
    {
        if ( ClickUtil.isFastDoubleClick ( ) )
        {
            return;
        }
        int vId = view.getId ( );

        if ( vId == R.id.tv_android_new )
        {
            // The new and activate entries launch without any flag check; each launch is followed
            // by a statistics event with no parameters.
            GlobalJumpUtil.launchPurchase ( this.getActivity ( ), "ANDROID" );
            StatisticsHelper.statisticsStatInfo ( "click_select_purchase_add_new_pad", null );
        }
        else if ( vId == R.id.tv_android_renew )
        {
            // Even if a click reaches this point, renew opens only when initView found a nonzero
            // VIP count.
            if ( !this.isCanReNew )
            {
                return;
            }
            GlobalJumpUtil.launchDevRenew ( this.getActivity ( ), "ANDROID" );
            StatisticsHelper.statisticsStatInfo ( "click_select_urchase_renew_pad", null );
        }
        else if ( vId == R.id.tv_android_activate )
        {
            // Activate is launched with mContext instead of the activity used by the other
            // entries.
            GlobalJumpUtil.launchAuthorizationPad ( mContext );
            StatisticsHelper.statisticsStatInfo ( "click_select_purchase_activate_pad", null );
        }
        else if ( vId == R.id.tv_ios_renew )
        {
            // iOS renew opens only when isIosCanReNew is true, and initView resets it to false on
            // every call.
            if ( !this.isIosCanReNew )
            {
                return;
            }
            GlobalJumpUtil.launchDevRenew ( this.getActivity ( ), "IOS" );
            StatisticsHelper.statisticsStatInfo ( "click_select_urchase_renew_pad", null );
        }
        else if ( vId == R.id.tv_ios_new )
        {
            GlobalJumpUtil.launchPurchase ( this.getActivity ( ), "IOS" );
            StatisticsHelper.statisticsStatInfo ( "click_select_purchase_add_new_pad", null );
        }
    }

    @Override
    public void setUserVisibleHint ( boolean isVisibleToUser )
    {
        super.setUserVisibleHint ( isVisibleToUser );
        // ViewPager-style adapters call this when the page becomes current, so refreshing here
        // updates a fragment that was already resumed while off screen.
        if ( isVisibleToUser )
        {
            initView ( );
        }
    }

    @Override
    public BannerListPresenter initPresenter ( )
    {
        // Supplies the presenter that loads banners and reports back through the BannerListView
        // callbacks in this class.
        return new BannerListPresenterImp ( );
    }

    @Override
    public void getBannerListFail ( String message )
    {
        // A failed load hides the banner, and the failure message is not shown to the user.
        this.mBannerAd.setVisibility ( View.GONE );
    }
}
