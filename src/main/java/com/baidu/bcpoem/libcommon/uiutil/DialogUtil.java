/*
 * Recycles, through reflection, the show, dismiss and cancel Message objects a Dialog keeps,
 * reaching that Dialog directly, through a DialogFragment, or through an AppCompatDelegate. The
 * fragment and delegate overloads only locate the Dialog and forward to the Dialog overload.
 * Reflective failures and any other exception or error are caught and printed rather than passed
 * to the caller.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.app.Dialog;
import android.os.Message;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Field;

public class DialogUtil
{
    public static void preventDialogMemLeak(AppCompatDelegate appcompatDelegate)
    {
        if (null == appcompatDelegate)
        {
            return;
        }
        try
        {
            // Reads the delegate's field named d and then that object's mDialog field; a missing
            // field, or a null d value failing on getClass, ends the call after printing.
            Field field = AppCompatDelegate.class.getDeclaredField("d");

            field.setAccessible(true);
            Object appCompatDialog = field.get(appcompatDelegate);
            Field fieldDialog = appCompatDialog.getClass().getDeclaredField("mDialog");
            fieldDialog.setAccessible(true);
            preventDialogMemLeak((Dialog) fieldDialog.get(appCompatDialog));

        }
        catch (NoSuchFieldException | IllegalAccessException | NoSuchFieldError e)
        {
            e.printStackTrace();
        }
        catch (Exception | Error e)
        {
            e.printStackTrace();
        }
    }

    public static void preventDialogMemLeak(DialogFragment dialogFragment)
    {
        if (null == dialogFragment)
        {
            return;
        }
        // A null dialog is handled by the Dialog overload, which just returns.
        preventDialogMemLeak(dialogFragment.getDialog());
    }

    public static void preventDialogMemLeak(Dialog dialog)
    {
        if (null == dialog)
        {
            return;
        }
        try
        {
            Field field = Dialog.class.getDeclaredField("mShowMessage");
            field.setAccessible(true);
            // Fields are read and recycled one at a time; if a later field is missing, messages
            // already recycled stay recycled and the rest are skipped.
            Message mShowMessage = (Message) field.get(dialog);
            if (null != mShowMessage)
            {
                // Message.recycle returns the message to the shared pool for reuse.
                mShowMessage.recycle();
            }
            field = Dialog.class.getDeclaredField("mDismissMessage");
            field.setAccessible(true);
            Message mDismissMessage = (Message) field.get(dialog);
            if (null != mDismissMessage)
            {
                mDismissMessage.recycle();
            }
            field = Dialog.class.getDeclaredField("mCancelMessage");
            field.setAccessible(true);
            Message mCancelMessage = (Message) field.get(dialog);
            if (null != mCancelMessage)
            {
                mCancelMessage.recycle();
            }
        }
        catch (NoSuchFieldException | IllegalAccessException | NoSuchFieldError e)
        {
            e.printStackTrace();
        }
        catch (Exception | Error e)
        {
            e.printStackTrace();
        }
    }
}
