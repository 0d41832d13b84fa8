/*
 * Groups static UI and device helpers: font loading, toasts, string and email checks,
 * soft-keyboard control, a connectivity check that can raise a blocking alert, alert dialogs, one
 * shared progress dialog and a video test based on file extension. ShowProgressDialog and
 * hideProgressDialog share the static dialog field, so only one progress dialog is tracked at a
 * time.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.fentefen.phone.mobile.number.chat.lateststatuszone.R;

/**
 * some of utility method is defined
 */

public class Utils {

    private static String TAG = "Utils";
    private static String Response;
    /**
     * Holds the last progress dialog created. Because it is static, it keeps a reference to its
     * context until it is replaced.
     */
    public static ProgressDialog dialog;
    public static Dialog pDialog;
    public static AlertDialog alert;

    public static Typeface SetCustomFont(String fontPath,Context context){
        return Typeface.createFromAsset(context.getAssets(),fontPath);
    }

    public static void ShowTost(Context context,String msg){
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    public static boolean isEmpty(CharSequence str)
    {
        // Treats null, "" and the word "null" in any letter case as empty, so "NULL" returns true.
        return TextUtils.isEmpty(str) || str.toString().equalsIgnoreCase("null");
    }

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            // Null or empty input returns false before the platform email pattern is tried.
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /* This method is used for hide keyboard */
    public static void hideKeyBoard(View view, Activity activity)
    {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for the keyboard
        // to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /* This method is used for show keyboard */
    public static void showKeyBoard(View view, Activity activity)
    {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    /* This method is used for check internet connectivity*/
    public static boolean isNetworkAvailable(final Context context, boolean showError, final boolean isFinish)
    {
        // The result is true only when mobile or Wi-Fi is connected or connecting. Being merely
        // available is not enough.
        boolean isConnected = false;
        if (context != null)
        {
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null)
            {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo networkInfoWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean is3G = false;
                if (networkInfo != null)
                {
                    is3G = networkInfo.isAvailable();
                }
                boolean isWifiUnavailable;
                if (networkInfoWifi != null)
                {
                    isWifiUnavailable = !networkInfoWifi.isAvailable();
                }
                else
                {
                    isWifiUnavailable = true;
                }
                boolean isWifi;
                // When neither network is even available, both flags stay false. Otherwise they
                // are recomputed from connection state. For example, Wi-Fi available and connected
                // with no mobile info leaves is3G false and sets isWifi true, so the method
                // returns true.
                if (isWifiUnavailable && !is3G)
                {
                    isWifi = false;
                    is3G = false;
                }
                else
                {
                    if (networkInfo != null)
                    {
                        is3G = networkInfo.isConnectedOrConnecting();
                    }
                    isWifi = networkInfoWifi != null && networkInfoWifi.isConnectedOrConnecting();
                }
                if (is3G || isWifi)
                {
                    isConnected = true;
                }
            }
            // Runs on every call with a non-null context, even when connected, and replaces that
            // context's theme.
            context.setTheme(R.style.AppTheme);
            if (!isConnected && showError)
            {
                Log.v("TAG", "context : " + context.toString());
                // The alert is posted to the UI thread, so the method can be called from a
                // background thread. Contexts that are not an Activity get no alert. The result is
                // returned without waiting for the dialog.
                if (context instanceof Activity)
                {
                    ((Activity) context).runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            showAlertWithFinish((Activity) context,context.getString(R.string.app_name),context.getString(R.string.network_alert),isFinish);
                        }
                    });
                }
            }
        }
        return isConnected;
    }

    /* This method is used for error alert with finish*/
    public static void showAlertWithFinish(final Activity activity, String title, String message,final boolean isFinish)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        // The dialog cannot be cancelled, so only the OK button closes it.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if (isFinish)
                {
                    // With isFinish set, a click does nothing if the activity is already
                    // finishing. Otherwise the dialog closes and then the activity finishes.
                    if (!activity.isFinishing() && dialog != null)
                    {
                        dialog.dismiss();
                        activity.finish();
                    }
                }
                else
                {
                    if (dialog != null)
                    {
                        dialog.dismiss();
                    }
                }
            }
        }).show();
    }

    /* This method is used error alert */
    public static void showAlert(final Activity activity, String title, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        // With a null listener, the OK button still dismisses the dialog.
        builder.setPositiveButton(activity.getString(R.string.ok), null);
        builder.show();
    }

    /* This method is used progress dialog*/
    public static void ShowProgressDialog(Context mContext , String message)
    {
        // Dismisses any earlier dialog first, so at most one is tracked. If show fails, the error
        // is printed and dialog keeps the new instance that was never shown.
        if(dialog != null) dialog.dismiss();
        try
        {
            dialog = new ProgressDialog(mContext);
            dialog.setMessage(message);
            dialog.setCancelable(false);
            dialog.show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /* This method is used hide progress dialog*/
    public static void hideProgressDialog()
    {
        // Does nothing when no dialog was created or the dialog is already hidden.
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static Boolean IsVideoFile(Context act,String path){

        // Takes the text after the last dot as the extension. For example, "clip.final.MP4" gives
        // "MP4", which is looked up as "mp4". A path without a dot uses the whole path, and a null
        // path throws.
        String[] tmp = path.split("\\.");
        String extension = tmp[tmp.length - 1];
        if (extension != null) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            if (mimeType == null) {
                return false;
            } else if (mimeType.startsWith("video/")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
