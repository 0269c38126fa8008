package login;

import android.content.Context;
import android.content.Intent;

import com.baidu.client.activity.LoginActivity;

/**
 * Opens the password login screen, telling it which screen sent the user there.
 */
public final class LoginNavigator {

    public static void startLogin(Context context, String source) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("source", source);
        // context should be an Activity, since no FLAG_ACTIVITY_NEW_TASK is added.
        context.startActivity(intent);
    }
}
