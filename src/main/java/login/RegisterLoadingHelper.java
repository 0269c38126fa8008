/*
 * LoadingUtils subclass for the register screen whose success callback does nothing.
 */
package login;

import android.view.View;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.uiutil.LoadingUtils;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;

/**
 * onSuccess 为空实现的 LoadingUtils。
 */
public final class RegisterLoadingHelper extends LoadingUtils {
    public RegisterLoadingHelper(View layout, TextView text, AVLoadingIndicatorView imageView) {
        // The second base constructor argument is always passed as null.
        super(layout, null, text, imageView, "");
    }

    @Override
    public void onSuccess() {
    }
}
