/*
 * Groups static helpers for views, dialogs, snackbars, HTTP clients, dates, image picking and
 * decoding, permission checks, small math and string routines, and RxJava-style hooks. The only
 * shared state is static: currentDialog links showProgressDialog to dismissDialog, and the
 * volatile handler fields are read by reportError, assembleFlowable and wrapRunnable.
 * startImagePicker builds its chooser from isCameraPermissionDenied, getTempImageUri and
 * buildImageIntents. decodeSampledBitmap decodes the file twice, first for bounds and then for
 * pixels. The exception helpers send failures through ExceptionHelper.wrapOrThrow or the current
 * thread's uncaught-exception handler.
 */
package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.network.ApiService;

import com.google.android.material.snackbar.Snackbar;
import com.cysalor.MainApp;
import com.cysalor.R;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;
import java.util.Objects;

import v.a.a.f_2;
import v.a.a.g_2;

public class AppHelper  {

    /**
     * Set by showProgressDialog and read by dismissDialog. A second showProgressDialog call
     * replaces it, so dismissDialog can then only reach the newest dialog. Dismissing never resets
     * it to null.
     */
    public static h.a.a.c_2 currentDialog;

    /**
     * Volatile, so a hook assigned on one thread is seen by others. reportError, assembleFlowable
     * and wrapRunnable copy their hook into a local first, so a concurrent reassignment cannot
     * change it between the null check and the call.
     */
    public static volatile io.reactivex.functions.Function<Callable<Scheduler>, Scheduler> initMainThreadHandler;
    public static volatile io.reactivex.functions.Function<Scheduler, Scheduler> mainThreadHandler;
    public static volatile io.reactivex.functions.Consumer<? super Throwable> errorHandler;
    public static volatile io.reactivex.functions.Function<? super Runnable, ? extends Runnable> scheduleHandler;
    public static volatile io.reactivex.functions.Function<? super Callable<Scheduler>, ? extends Scheduler> initComputationHandler;
    public static volatile io.reactivex.functions.Function<? super Callable<Scheduler>, ? extends Scheduler> initIoHandler;
    public static volatile io.reactivex.functions.Function<? super Callable<Scheduler>, ? extends Scheduler> initSingleHandler;
    public static volatile io.reactivex.functions.Function<? super Callable<Scheduler>, ? extends Scheduler> initNewThreadHandler;
    public static volatile io.reactivex.functions.Function<? super Scheduler, ? extends Scheduler> schedulerHandler;
    public static volatile io.reactivex.functions.Function<? super io.reactivex.Observable, ? extends io.reactivex.Observable> observableHandler;
    public static volatile io.reactivex.functions.Function<? super io.reactivex.Flowable, ? extends io.reactivex.Flowable> flowableHandler;

    /**
     * Returns false when no InputMethodManager is available; otherwise returns whatever
     * hideSoftInputFromWindow reports for the view's window token.
     */
    public static boolean hideKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        else
            return false;
    }

    /**
     * Applies the same dp value, converted with dpToPx, to all four sides; for example 8 dp at
     * density 2.0 gives 16 px on each edge.
     */
    public static void setPaddingDp(View v, int dpPadding){
        v.setPadding(AppHelper.dpToPx(v.getContext(), dpPadding), AppHelper.dpToPx(v.getContext(), dpPadding), AppHelper.dpToPx(v.getContext(), dpPadding), AppHelper.dpToPx(v.getContext(), dpPadding));
    }

    /**
     * Builds a new dialog on each call and keeps it in currentDialog so dismissDialog can close
     * it. The two drawables replace whatever builder.c already held, and builder.e is set to 0.
     */
    public static void showProgressDialog(Context context) {
        h.a.a.c_2.b_2 builder = new h.a.a.c_2.b_2(context);
        Integer[] drawables = { R.drawable.ic_app, R.drawable.ic_app_cross };
        if (drawables.length != 0) {
            builder.c.clear();
            Collections.addAll(builder.c, drawables);
            builder.e = 0;
        }
        currentDialog = new h.a.a.c_2(builder, null);
        currentDialog.setCancelable(false);
        currentDialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is no longer showing; the reference in
     * currentDialog is kept either way.
     */
    public static void dismissDialog(){
        if(currentDialog == null){
            return;
        }
        if(currentDialog.isShowing()){
            currentDialog.hide();
            currentDialog.dismiss();
        }
    }

    /**
     * The four snackbar helpers differ only in the icon placed at the right end of the text, the
     * background color, and whether the message is a string resource or plain text. Each one
     * styles the message TextView found inside the view held in snackBar.c with white, centered
     * text.
     */
    public static void showSuccessSnackbar(View view, int text_res, Context context){
        Snackbar snackBar = Snackbar.make(view, text_res, Snackbar.LENGTH_SHORT);
        View snackBarView = snackBar.c;
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_success, 0);
        textView.setTextColor(androidx.core.content.ContextCompat.a(context, R.color.white));
        textView.setGravity(Gravity.CENTER);
        snackBarView.setBackgroundColor(androidx.core.content.ContextCompat.a(context, R.color.colorSuccess));
        snackBar.i();
    }

    /**
     * Same steps as showSuccessSnackbar, with the warning icon and an R.color.colorWarning
     * background.
     */
    public static void showWarningSnackbar(View view, int text_res, Context context){
        Snackbar snackBar = Snackbar.make(view, text_res, Snackbar.LENGTH_SHORT);
        View snackBarView = snackBar.c;
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_warning, 0);
        textView.setTextColor(androidx.core.content.ContextCompat.a(context, R.color.white));
        textView.setGravity(Gravity.CENTER);
        snackBarView.setBackgroundColor(androidx.core.content.ContextCompat.a(context, R.color.colorWarning));
        snackBar.i();
    }

    /**
     * Same steps, with the error icon and an R.color.colorError background, taking a string
     * resource id.
     */
    public static void showErrorSnackbar(View view, int text_res, Context context){
        Snackbar snackBar = Snackbar.make(view, text_res, Snackbar.LENGTH_SHORT);
        View snackBarView = snackBar.c;
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_snackbar, 0);
        textView.setTextColor(androidx.core.content.ContextCompat.a(context, R.color.white));
        textView.setGravity(Gravity.CENTER);
        snackBarView.setBackgroundColor(androidx.core.content.ContextCompat.a(context, R.color.colorError));
        snackBar.i();
    }

    /**
     * Takes a String instead of a resource id; the styling matches showErrorSnackbar.
     */
    public static void showErrorSnackbarText(View view, String text, Context context){
        Snackbar snackBar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        View snackBarView = snackBar.c;
        TextView textView = snackBarView.findViewById(R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error_snackbar, 0);
        textView.setTextColor(androidx.core.content.ContextCompat.a(context, R.color.white));
        textView.setGravity(Gravity.CENTER);
        snackBarView.setBackgroundColor(androidx.core.content.ContextCompat.a(context, R.color.colorError));
        snackBar.i();
    }

    /**
     * Builds a new Retrofit client on each call against a fixed base URL, adds a Gson converter to
     * the builder's converter list, and returns the ApiService implementation Retrofit creates
     * from it.
     */
    public static ApiService createGeonamesApi() {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://api.geonames.org/");
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        List<retrofit2.Converter.Factory> converterFactories = builder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        return builder.build().create(ApiService.class);
    }

    /**
     * Same construction as createGeonamesApi, but the base URL is read from MainApp.instance at
     * call time. MainApp.instance must therefore be set before this runs, and a URL change affects
     * only clients built afterwards.
     */
    public static ApiService createMongoApi() {

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(MainApp.instance.getBaseUrlMongoDb());
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        List<retrofit2.Converter.Factory> converterFactories = builder.converterFactories();
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        return builder.build().create(ApiService.class);
    }

    /**
     * Expects the English layout that Date.toString produces: weekday, month, day, time, zone
     * name, year. When the text does not match, it prints the stack trace and returns null.
     */
    public static Date parseDate (String date) {
        // The formatter is created per call, so no instance is shared across threads.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        Date o = null;
        try {
            o = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Scales by display density and rounds to the nearest integer: 10 dp at density 1.5 is 15 px,
     * and 3 dp at 1.5 is 4.5, which Math.round makes 5.
     */
    public static int dpToPx(Context context, float dps) {
        return Math.round(dps * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Returns one entry per line of the music-genres.txt asset, with empty lines kept as empty
     * strings. If the asset cannot be opened, the list comes back empty.
     */
    public static List<String> loadGenreList(Context context) {
        List<String> result = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("music-genres.txt"), "UTF-8"));

            // read the asset line by line until the end of the file
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                //process line
                result.add(mLine);
            }
        } catch (IOException e) {
            // the lines read so far are returned
        } finally {
            // reader is still null when opening the asset failed, so close is attempted only on a
            // reader that was created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return result;
    }

    /**
     * On API levels below Lollipop the window is left untouched. The flag changes come before
     * setStatusBarColor because the color applies only when the window draws its own system bar
     * backgrounds and the status bar is not translucent.
     */
    public static void setWhiteStatusBar(Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color

            window.setStatusBarColor(androidx.core.content.ContextCompat.a(activity, R.color.colorWhite));

        }
    }

    /**
     * Identical to setWhiteStatusBar, except the color comes from R.color.colorPrimaryDark.
     */
    public static void setPrimaryStatusBar(Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color

            window.setStatusBarColor(androidx.core.content.ContextCompat.a(activity, R.color.colorPrimaryDark));

        }
    }

        /**
         * Keeps only the encoded path and query, dropping scheme, host and port. A url with path
         * /search and query q=a%20b yields /search?q=a%20b; without a query, only the path is
         * returned.
         */
        public static String buildUrlString(HttpUrl url)
        {
            String path = url.encodedPath();
            String query = url.encodedQuery();
            return query != null ? path + "?" + query : path;
        }

    /**
     * Decodes the image scaled down by a power of two that keeps it at least the requested size,
     * then returns a copy rotated according to the EXIF orientation tag.
     */
    public static Bitmap decodeSampledBitmap(File file,
                                             int reqWidth, int reqHeight) throws IOException {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the dimensions into options, so no pixel memory is allocated for
        // the full-size image.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: a 4000 wide by 3000 high image with a 500 by 500 request halves to 2000 and
        // 1500. 1500/1 and 1500/2 stay at least 500, but 1500/4 is 375, so the loop stops with
        // inSampleSize 4 and decodes about 1000 by 750.
        if (height > reqHeight || width > reqWidth) {

            // Half of the raw height and width
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;

            // Choose the largest power of two as inSampleSize value that
            // keeps both halved dimensions larger than or equal to the
            // requested height and width.
            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        // Turning inJustDecodeBounds off makes the second decodeFile return actual pixels at the
        // chosen sample size.
        options.inJustDecodeBounds = false;
        Bitmap bigBitmap =  BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // Defaults to 0 when the tag is missing. Only 6, 3 and 8 map to a rotation (90, 180 and
        // 270 degrees); any other value leaves the matrix as identity.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

        Matrix m=new Matrix();
        float rotation = 0;
        if (orientation == 6) {
            rotation = 90;
        } else if (orientation == 3) {
            rotation = 180;
        } else if (orientation == 8) {
            rotation = 270;
        }
        if (rotation != 0) {
            m.postRotate(rotation);
        }

        // With 90 or 270 degrees, the returned bitmap's width and height are swapped relative to
        // the decoded one; the final true asks for filtering while transforming.
        return Bitmap.createBitmap(bigBitmap, 0, 0, bigBitmap.getWidth(), bigBitmap.getHeight(), m, true);

    }

    /**
     * Resets scale, translation and rotation to identity values and puts the pivot at the view's
     * center based on its measured size. Before measurement both sizes are 0, so the pivot lands
     * at the top-left corner.
     */
    public static void resetViewTransform(View view) {
        ViewCompat.a(view, 1.0f);
        view.setScaleY(1.0f);
        view.setScaleX(1.0f);
        view.setTranslationY(0.0f);
        view.setTranslationX(0.0f);
        view.setRotation(0.0f);
        view.setRotationY(0.0f);
        view.setRotationX(0.0f);
        // Integer division: a measured height of 101 gives a pivot of 50.
        view.setPivotY(view.getMeasuredHeight() / 2);
        view.setPivotX(view.getMeasuredWidth() / 2);


        ViewPropertyAnimatorCompat animator =  ViewCompat.a(view);
        animator.a((Interpolator) null);
        animator.b(0L);
    }

    /**
     * Starts from full opacity. Passing -1 as duration skips the duration call, leaving the
     * animator's own duration in place.
     */
    public static void fadeOut(View root, int duration) {
        root.setAlpha(1.0f);

        ViewPropertyAnimatorCompat animator =  ViewCompat.a(root);
        animator.a();
        animator.a(0.0f);
        animator.c();
        animator.a(new f_2(root));
        if ( duration != -1 ) {
            animator.a(duration);
        }
        animator.b();
    }


    /**
     * Mirror of fadeOut, starting from alpha 0; -1 again skips setting a duration.
     */
    public static void fadeIn(View view, int duration) {
        view.setAlpha(0.0f);

        ViewPropertyAnimatorCompat animator =  ViewCompat.a(view);
        animator.a();
        animator.b(0);
        animator.a(1.0f);
        animator.c();
        animator.a(new g_2(view));
        if ( duration != -1 ) {
            animator.a(duration);
        }
        animator.b();
    }

    /**
     * Builds one chooser combining every gallery app with every camera app, the camera apps only
     * when isCameraPermissionDenied is false. It starts the chooser with request code 200, so the
     * calling activity receives the result under that code.
     */
    public static void startImagePicker(Activity activity) {
        String getImageTitle = activity.getString(R.string.pick_image_intent_chooser_title);
        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        // collect all camera intents if permission was granted
        if (!isCameraPermissionDenied(activity)) {
            List<Intent> captureIntents = new ArrayList<>();
            // Each camera intent gets EXTRA_OUTPUT pointing at the shared temp file when external
            // cache storage exists; without it, the extra is omitted.
            Uri outputFileUri = getTempImageUri(activity);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(intent, 0);
            for (ResolveInfo res : listCam) {
                Intent intent2 = new Intent(intent);
                // Setting both the component and the package pins each copy to exactly one
                // resolved activity.
                intent2.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent2.setPackage(res.activityInfo.packageName);
                if (outputFileUri != null) {
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                }
                captureIntents.add(intent2);
            }
            allIntents.addAll(captureIntents);
        }

        // collect all gallery intents
        List<Intent> galleryIntents = buildImageIntents(packageManager, Intent.ACTION_GET_CONTENT, false);
        // ACTION_PICK is tried only when no app handles ACTION_GET_CONTENT.
        if (galleryIntents.size() == 0) {
            // if no intents found for get-content try pick intent action
            galleryIntents = buildImageIntents(packageManager, Intent.ACTION_PICK, false);
        }
        allIntents.addAll(galleryIntents);

        Intent target;
        // The last collected intent becomes the chooser's main target and is removed so it is not
        // listed twice; the rest go into EXTRA_INITIAL_INTENTS. With one camera app and two
        // gallery apps, the second gallery intent is the target and the other two are extras. With
        // nothing found, a blank intent is used.
        if (allIntents.isEmpty()) {
            target = new Intent();
        } else {
            target = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }

        // Create a chooser from the main  intent
        Intent chooserIntent = Intent.createChooser(target, getImageTitle);

        // Add all other intents
        chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        activity.startActivityForResult(chooserIntent, 200);
    }

    /**
     * Resolves every activity that handles the image action and returns one explicit intent per
     * activity. GET_CONTENT is built without a data URI; other actions target the external images
     * content URI.
     */
    public static List<Intent> buildImageIntents(
            final PackageManager packageManager, String action, boolean isCameraAction) {
        List<Intent> intents = new ArrayList<Intent>();
        Intent intent;

        if (action == Intent.ACTION_GET_CONTENT) {
            intent = new Intent(action);
        } else {
            intent = new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        intent.setType("image/*");
        for (ResolveInfo res : packageManager.queryIntentActivities(intent, 0)) {
            Intent intentCopy = new Intent(intent);
            intentCopy.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intentCopy.setPackage(res.activityInfo.packageName);
            intents.add(intentCopy);
        }

        // When isCameraAction is false, the first intent for the system documents UI activity is
        // dropped. The break right after remove stops the for-each so it never advances over the
        // modified list.
        if (!isCameraAction) {
            // remove documents intent
            for (Intent i : intents) {
                // getComponent cannot be null here, because each copy received an explicit
                // component above.
                if (i.getComponent().getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    intents.remove(i);
                    break;
                }
            }
        }
        return intents;
    }

    /**
     * Points at a fixed file name in the external cache directory, so each capture overwrites the
     * previous one. Returns null when that directory is unavailable.
     */
    public static Uri getTempImageUri(Context context) {
        Uri outputFileUri = null;
        File getImage = context.getExternalCacheDir();
        if (getImage != null) {
            outputFileUri = Uri.fromFile(new File(getImage.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    /**
     * Returns true only on API 23 and above, when CAMERA is listed in the app's requested
     * permissions but not granted. If CAMERA is not declared, or the package lookup fails, the
     * answer is false even without a grant.
     */
    public static boolean isCameraPermissionDenied(Context context) {
        if (Build.VERSION.SDK_INT >= 23) { //Android M

            boolean declaredInManifest = false;
            boolean granted;

            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName,PackageManager.GET_PERMISSIONS);
                String[] permissions = packageInfo.requestedPermissions;

                if ((permissions != null) && (permissions.length > 0)) {
                    for (String temp : permissions) {
                        // equalsIgnoreCase means a differently cased entry also counts as
                        // declared.
                        if (temp.equalsIgnoreCase("android.permission.CAMERA")){
                            declaredInManifest = true;
                            break;
                        }
                    }
                }

            } catch (PackageManager.NameNotFoundException e) { }
            granted = context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
            if (declaredInManifest && !granted) {
                return true;
            }
        }
        return false;
    }

    /**
     * Below API 23, or with READ_EXTERNAL_STORAGE granted, returns false without touching the uri.
     * Otherwise it opens the stream once and returns true only if that open or close throws.
     */
    public static boolean isUriReadable(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= 23) { //Android M

            boolean granted;

            granted = context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                boolean readable = true;
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    InputStream inputStream;
                    // A null stream from openInputStream counts as readable, since only an
                    // exception sets readable to false.
                    inputStream = contentResolver.openInputStream(uri);

                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    readable = false;
                }
                // true when the uri cannot be read without the permission
                if (!readable) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whatever apply() throws, checked or not, is passed to ExceptionHelper.wrapOrThrow and the result is thrown.
     */
    public static <T, R> R applyFunction(io.reactivex.functions.Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * A null error becomes a NullPointerException. The five listed exception types pass through
     * unchanged; any other type is wrapped, so an IOException reaches the hook as an
     * UndeliverableException with the IOException as its cause.
     */
    public static void reportError(Throwable error) {
        io.reactivex.functions.Consumer<? super Throwable> f = AppHelper.errorHandler;
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean isBug = (error instanceof io.reactivex.exceptions.OnErrorNotImplementedException)
                    || (error instanceof IllegalStateException)
                    || (error instanceof NullPointerException)
                    || (error instanceof IllegalArgumentException)
                    || (error instanceof io.reactivex.exceptions.CompositeException);
            if (!isBug) {
                // errors of other types are wrapped before being reported
                error = new io.reactivex.exceptions.UndeliverableException(error);
            }
        }

        // If the hook accepts the error, nothing else happens. If the hook itself throws, that
        // exception goes to the thread's uncaught handler first, and then the original error is
        // printed and sent there too.
        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace(); // NOPMD
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        error.printStackTrace(); // NOPMD

        // Without a hook, the error goes straight to the current thread's uncaught-exception
        // handler.
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * Same wrapping as applyFunction; applyCallableHook, assembleFlowable and wrapRunnable call
     * this variant.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> R applyFunctionChecked(io.reactivex.functions.Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * The null check throws before Disposables.fromRunnable runs, so a null runnable fails with
     * the message run is null.
     */
    public static io.reactivex.disposables.Disposable createRunnableDisposable(Runnable runnable) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(runnable, "run is null");
        return io.reactivex.disposables.Disposables.fromRunnable(runnable);
    }

    /**
     * Removes dots, $, #, [, ] and / from the given key.
     *
     * @param key the key to clean
     * @return the key without those characters
     */
    public static String sanitizeKey(String key) {
        return key.replace(".", "").replace("$", "").replace("#", "").replace("[", "").replace("]", "").replace("/", "");
    }


    /**
     * Exact, case-sensitive comparison: post returns false, and a null method throws
     * NullPointerException from equals.
     */
    public static boolean requiresBody(String method) {
        return method.equals("POST")
                || method.equals("PATCH")
                || method.equals("PUT")
                || method.equals("DELETE")
                || method.equals("MOVE"); // WebDAV.
    }

    /**
     * Anything other than GET or HEAD counts, including OPTIONS and unknown verbs; the comparison
     * is case-sensitive, like requiresBody.
     */
    public static boolean isUnsafeMethod(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    /**
     * autoplay only chooses between the player's two calls; both receive the same videoId and
     * startSeconds.
     */
    public static void cueVideo(@NotNull com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer receiver$0,
                                boolean autoplay,
                                @NotNull String videoId,
                                float startSeconds) {
        if (autoplay) {
            receiver$0.a(videoId, startSeconds);
        } else {
            receiver$0.b(videoId, startSeconds);
        }
    }


    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError. Any other throwable returns
     * normally, so callers go on to handle it.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * Never returns normally: wrapOrThrow either throws or returns an exception that the throw
     * statement raises. Callers can therefore write throw propagate(t) to satisfy the compiler.
     */
    public static RuntimeException propagate(Throwable t) {
        throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(t);
    }

    /**
     * Formats the epoch milliseconds as hour and minute in the default zone and locale, parses
     * that text back, and formats it again after setting the default zone. Returns null only if
     * the parse fails.
     */
    public static String formatTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String temp = simpleDateFormat.format(new Date(time));

        String final_time = null;
        try {
            Date d = simpleDateFormat.parse(temp);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            final_time = simpleDateFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return final_time;
    }

    /**
     * Rounds n up to a power of two. n=5 gives n-1=4 with 29 leading zeros, so 1<<3 = 8; n=8 also
     * gives 8, and n=1 gives 1. For n=0, n-1=-1 has no leading zeros, and the shift by 32 wraps to
     * 0 in Java, returning 1.
     */
    public static int nextPowerOfTwo(int n) {
        return 1 << 32 - Integer.numberOfLeadingZeros(n - 1);
    }

    /**
     * Java's % keeps the dividend's sign, so -7 % 3 is -1, and adding the divisor gives 2. A zero
     * divisor throws ArithmeticException.
     */
    public static final int positiveMod(int $receiver, int divisor) {
        int rem = $receiver % divisor;
        return rem >= 0 ? rem : rem + divisor;
    }

    /**
     * Counts steps forward from j to i on a ring of size slots: i=1, j=4, size=5 gives 1-4 = -3,
     * wrapped to 2.
     */
    public static final int wrappedDistance(int i, int j, int size) {
        return positiveMod(positiveMod(i, size) - positiveMod(j, size), size);
    }

    /**
     * Both branches delegate to String.regionMatches; negative offsets, or a region running past
     * either string's end, make it return false.
     */
    public static final boolean regionMatches(@NotNull String $this$regionMatches,
                                              int thisOffset,
                                              @NotNull String other,
                                              int otherOffset,
                                              int length,
                                              boolean ignoreCase) {
        return !ignoreCase
                ? $this$regionMatches.regionMatches(thisOffset, other, otherOffset, length)
                : $this$regionMatches.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * Two nulls are equal. A null on one side only is unequal, since equals and equalsIgnoreCase
     * return false for a null argument.
     */
    public static final boolean equalsMaybeIgnoreCase(@Nullable String $this$equalsMaybeIgnoreCase,
                                                      @Nullable String other,
                                                      boolean ignoreCase) {
        return $this$equalsMaybeIgnoreCase == null ? other == null :
                (
                        !ignoreCase ? $this$equalsMaybeIgnoreCase.equals(other) :
                                $this$equalsMaybeIgnoreCase.equalsIgnoreCase(other)
                );
    }

    /**
     * Scans only the picker's direct children and returns the first EditText, or null when no
     * direct child is one.
     */
    public static EditText findPickerEditText(@NotNull NumberPicker np) {
        EditText editText;
        int i = 0;
        for (int count = np.getChildCount(); i < count; ++i) {
            View child = np.getChildAt(i);
            if (child instanceof EditText) {
                editText = (EditText) child;
                return editText;
            }
        }
        editText = (EditText) null;
        return editText;
    }

    /**
     * Throws NullPointerException without a message; requireNonNullWithMessage below carries the
     * given text.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    /**
     * Exceptions from call() and from the result check both go through ExceptionHelper.wrapOrThrow, because both
     * sit inside the try.
     */
    public static Scheduler requireSchedulerResult(Callable<Scheduler> r) {
        try {
            Object result = r.call();
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null");
            return (Scheduler) result;
        } catch (Throwable ex) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * Passes the requested Callable to the handler through applyFunctionChecked, so handler
     * exceptions are wrapped by ExceptionHelper.wrapOrThrow. A null Scheduler from the handler
     * fails with NullPointerException.
     */
    public static Scheduler applyCallableHook(io.reactivex.functions.Function<? super Callable<Scheduler>, ? extends Scheduler> handler, Callable<Scheduler> requested) {
        Object result = applyFunctionChecked(handler, requested);
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null");
        return (Scheduler) result;
    }

    /**
     * Returns source unchanged when no flowableHandler is set; otherwise returns whatever Flowable
     * the hook produces.
     */
    public static <T> io.reactivex.Flowable<T> assembleFlowable(io.reactivex.Flowable<T> source) {
        io.reactivex.functions.Function f = AppHelper.flowableHandler;
        if (f != null) {
            return (io.reactivex.Flowable) applyFunctionChecked(f, source);
        }
        return source;
    }

    /**
     * The null check comes before the hook lookup, so a null runnable is rejected even when
     * scheduleHandler is unset.
     */
    public static Runnable wrapRunnable(Runnable decoratedRun) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(decoratedRun, "run is null");
        io.reactivex.functions.Function<? super Runnable, ? extends Runnable> f = AppHelper.scheduleHandler;
        if (f == null) {
            return decoratedRun;
        }
        return applyFunctionChecked(f, decoratedRun);
    }

}
