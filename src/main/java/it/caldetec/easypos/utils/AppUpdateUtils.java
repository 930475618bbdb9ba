/*
 * Drives in-app updates from a server: it compares dotted version strings, offers dialogs to
 * download, reinstall or install, streams the downloaded APK into the public Downloads folder and
 * hands the file to the system package installer. A caller typically checks isNewerUpdate, asks
 * with askToDownload, calls downloadLatesUpdateFromServer, then on completion asks with
 * askToInstall and calls openApk. The user's choices come back through
 * AppUpdateUtilsCallbackAskInstall, and download progress and outcome come back through
 * AppUpdateUtilsCallback. The class holds no state besides the file name prefix.
 */
package it.caldetec.easypos.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import it.caldetec.easypos.R;
import it.caldetec.easypos.data.network.NetworkFramework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Class to retrieve update from server
 */
public class AppUpdateUtils {

    /**
     * Prefix removed from APK file names to leave only the version, e.g.
     * "EasyPosMobileApp-1.4.2.apk" becomes "1.4.2" once ".apk" is also removed.
     */
    private final static String APPNAMEPREFIX = "EasyPosMobileApp-"; //app notation without apk extension


    /**
     * Offered when an install file is already on disk: Installa maps to ok(), Riscarica dal server
     * maps to neutral() and cancel maps to dismiss(), each after the dialog is closed.
     */
    public static void askOpenFile(File mFile, Context context, final AppUpdateUtilsCallbackAskInstall callbackAskInstall){
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .title("Installazione apk")
                .content("E' già presente il file di installazione dell'app  " + getVersionFromCompleteFileName(mFile.getName()) +  "\n" + "Installarlo o riscaricarlo dal server?")
                .negativeText(R.string.all_action_cancel_upper)
                .neutralText("Riscarica dal server")
                .positiveText("Installa")
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        callbackAskInstall.neutral();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        callbackAskInstall.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        callbackAskInstall.ok();
                    }
                }).show();
    }

    /**
     * Asks whether to fetch the newer server version; Si maps to ok() and NO maps to dismiss(), so
     * neutral() is never called from here.
     */
    public static void askToDownload(String versionToDownload, Context context, final AppUpdateUtilsCallbackAskInstall callbackAskInstall){
        MaterialDialog mMaterialDialog = new MaterialDialog.Builder(context)
                .title("Installazione apk")
                .content("Sul server è presente una versione più aggiornata: " + versionToDownload + "\n" + " Vuoi scaricarla?")
                .negativeText("NO")
                .positiveText("Si")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        callbackAskInstall.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        callbackAskInstall.ok();
                    }
                }).show();
    }

    /**
     * Shown after a finished download; Si maps to ok() and NO maps to dismiss().
     */
    public static void askToInstall(Context context, final AppUpdateUtilsCallbackAskInstall callbackAskInstall){
        MaterialDialog  mMaterialDialog = new MaterialDialog.Builder(context)
                .title("Installazione apk")
                .content("La nuova versione si è scaricata. Installarla ora?" )
                .negativeText("NO")
                .positiveText("Si")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        callbackAskInstall.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        callbackAskInstall.ok();
                    }
                }).show();
    }

    /**
     * versionToDownload is both the name requested from the server and the local file name under
     * Downloads. The call ends in onErrorDuringDownloadAndStore for a network failure, a name
     * escaping the folder, a failed write or any exception, and otherwise in
     * onDownloadAndStoreCompleted with the written file.
     */
    public static void downloadLatesUpdateFromServer(final Context context, final String versionToDownload, final AppUpdateUtilsCallback callback){
        NetworkFramework.getInstance(context).getfile(versionToDownload, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File mFile = new File(downloadDir, versionToDownload);
                try {
                    // Rejects names that resolve outside Downloads once canonicalised, such as
                    // "../other.apk", before anything is written.
                    if (!isInsideFolder(downloadDir, mFile)) {
                        callback.onErrorDuringDownloadAndStore();
                        return;
                    }
                    if (writeResponseBodyToDisk(response.body(), mFile, callback))
                        callback.onDownloadAndStoreCompleted(mFile);
                    else
                        callback.onErrorDuringDownloadAndStore();
                }catch (Exception e) {
                    callback.onErrorDuringDownloadAndStore();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onErrorDuringDownloadAndStore();
            }
        });

    }

    /**
     * Compares canonical paths so that ".." segments and symbolic links are resolved first. The
     * separator is appended so a sibling with a shared prefix fails: with base "/sdcard/Download",
     * the path "/sdcard/Download2/x.apk" does not start with "/sdcard/Download/".
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String basePath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    /**
     * Store file on memory
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, File writableFile, AppUpdateUtilsCallback callback) {
        // Becomes true only after the whole stream is copied and flushed, and is reset to false if
        // closing either stream fails.
        boolean result = false;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Copies in 4096-byte chunks, so the whole APK is never held in memory.
            byte[] fileReader = new byte[4096];

            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(writableFile);

            while (true) {
                int read = inputStream.read(fileReader);
                // Progress is skipped when the reported length is 0. It is computed from the bytes
                // written before this chunk and forced to 100 at end of stream. For example, with
                // 10000 bytes and 4096 already written, it reports (int) 40.96 = 40.
                if (callback != null && fileSize != 0L)
                    callback.onProgress((int) (read == -1 ? 100.0F : ((float) fileSizeDownloaded / fileSize) * 100.0F));

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);

                fileSizeDownloaded += read;
            }

            outputStream.flush();
            result = true;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();

                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            }
        }

        return result;
    }

    /**
     * Open APK
     */
    public static  void openApk(Context context, File mFile){
        if (Build.VERSION.SDK_INT >= 24) {
            // Replaces the VM policy with one built from a builder that has no options set.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());


            Uri photoURI = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".provider",
                    mFile);

            Intent install = new Intent(Intent.ACTION_VIEW);
            // The APK MIME type is what lets the system package installer pick up this intent.
            install.setDataAndType(photoURI, "application/vnd.android.package-archive");
            // NEW_TASK is needed because the context passed in need not be an Activity.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the installer read access to the content URI, which it could not open
            // otherwise.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            context.startActivity(install);
        } else {
            // Below API 24, a plain file URI is accepted, so no provider is involved.
            Uri finalApkUri = Uri.fromFile(mFile);

            final Intent openAPKIntent = new Intent(Intent.ACTION_VIEW, finalApkUri);
            openAPKIntent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            // Used together with NEW_TASK, CLEAR_TASK clears any existing task before the
            // installer starts.
            openAPKIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            openAPKIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openAPKIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openAPKIntent.setDataAndType(finalApkUri, "application/vnd.android.package-archive");
            context.startActivity(openAPKIntent);
        }
    }

    /**
     * Retrieve version from file name
     */
    public static String getVersionFromCompleteFileName(String input){
        String output = input;

        output = output.replace(APPNAMEPREFIX, "");
        output = output.replace(".apk", "");

        return output;
    }

    /**
     * Get version value, major=0, minor=1, revision=2, build=3
     */
    public static int getSpecificVersion(String input, int position){
        int output = -1;
        String[] version = input.replace(APPNAMEPREFIX, "").replace(".apk", "").replace("-logs", "").replace("-dev", "").replace("-beta", "").split("\\.");

        if (version.length > position){
            try{
                output = Integer.parseInt(version[position]);
            }catch (NumberFormatException e){
                System.out.println("parse value is not valid : " + e);
            }
        }

        return output;
    }

    /**
     * Return true if update is newer than actual
     */
    public static boolean isNewerUpdate(String actualVersion, String versionToCompare) {
        int actualMajor = getSpecificVersion(actualVersion, 0);
        int actualMinor = getSpecificVersion(actualVersion, 1);
        int actualRevision = getSpecificVersion(actualVersion, 2);


        int newMajor = getSpecificVersion(versionToCompare, 0);
        int newMinor = getSpecificVersion(versionToCompare, 1);
        int newRevision = getSpecificVersion(versionToCompare, 2);

        return ((newMajor > actualMajor) ||
                (newMajor == actualMajor && newMinor > actualMinor) ||
                (newMajor == actualMajor && newMinor == actualMinor && newRevision > actualRevision));

    }


    // CALLBACKS /////////

    public interface AppUpdateUtilsCallback{
        /**
         * Receives a whole percentage from 0 to 100 while the file is being written.
         */
        void onProgress(int progress);
        /**
         * Receives the file that was written completely inside Downloads.
         */
        void onDownloadAndStoreCompleted(File file);
        void onErrorDuringDownloadAndStore();
    }

    /**
     * Reports which button was pressed in one of the confirmation dialogs.
     */
    public interface AppUpdateUtilsCallbackAskInstall{
        void ok();
        void neutral();
        void dismiss();
    }
}
