/*
 * Keeps the app's persistent settings in a single Paper book: user id, username and token, the
 * device client id, server host and port, sync state, UI choices, default printers and a queued
 * payment log list. init must run before getInstance, and each accessor reopens the book through
 * book() and reads or writes one key. The three logout and sync actions delete different fixed key
 * sets, so the token and the client id outlive some of them.
 */
package it.caldetec.easypos.data.preferences;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.paperdb.Book;
import io.paperdb.Paper;

import it.caldetec.easypos.data.VivaWallet.Beans.LogPaymentRequestResponse;

import java.util.List;
import java.util.UUID;

public class UserDataManager {

    /**
     * Every key of this class lives in this one book, so clearing the book would clear all of them
     * together.
     */
    private static final String BOOK_USER_DATA_MANAGER = "BOOK_USER_DATA_MANAGER";

    // categorie di chiavi
    private static final String KEY_DEFAULT_DOCUMENT_PRINTER_PREFIX = "KEY_DEFAULT_PRINTER_FOR_DOC";
    /**
     * Used as a complete key with no suffix, so only one QR code printer can be stored.
     */
    private static final String KEY_DEFAULT_QRCODE_PRINTER_PREFIX = "KEY_DEFAULT_PRINTER_FOR_QRCODE";
    private static final String KEY_DEFAULT_CORTESIA_PRINTER = "KEY_DEFAULT_PRINTER_FOR_CORTESIA";


    // chiavi
    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_USER_USERNAME = "KEY_USER_USERNAME";
    private static final String KEY_USER_TOKEN = "KEY_USER_TOKEN";

    private static final String KEY_CLIENT_ID = "KEY_CLIENT_ID";

    private static final String KEY_CONFIG_SERVER_HOST = "KEY_CONFIG_SERVER_HOST";
    private static final String KEY_CONFIG_SERVER_PORT = "KEY_CONFIG_SERVER_PORT";
    private static final String KEY_FIRSTSYNC_DONE = "KEY_FIRSTSYNC_DONE";
    /**
     * The stored key text ends in "_S" unlike the constant's name; changing any key string here
     * makes values already saved under the old text unreachable.
     */
    private static final String KEY_LAST_SYNC_TIME = "KEY_LAST_SYNC_TIME_S";
    private static final String KEY_LAST_SELECTED_ORDERING_MODE = "KEY_LAST_SELECTED_ORDERING_MODE";
    private static final String KEY_VISIBLE_ROOM_ID = "KEY_VISIBLE_ROOM_ID";
    private static final String KEY_TABLE_LIST_COMPACT_MODE_ENABLED = "KEY_TABLE_LIST_COMPACT_MODE_ENABLED";
    private static final String KEY_PAYMENT_LOG_LIST = "KEY_PAYMENT_LOG_LIST";
    private static final String KEY_NUMBER_MESSAGES = "KEY_NUMBER_MESSAGES";



    // singleton purist holder
    private static UserDataManager instance;
    /**
     * Each call replaces the instance with a fresh one; stored data survives because it lives in
     * the book, not in the object.
     */
    public static void init(){
        UserDataManager.instance = new UserDataManager();
    }
    /**
     * Throws instead of creating lazily, which makes a missing init call fail at its first use.
     */
    public static UserDataManager getInstance() {
        if(UserDataManager.instance == null){
            throw new RuntimeException("You should call init() before getInstance()");
        }
        return UserDataManager.instance;
    }
    private UserDataManager(){

    }

    private static final String[] KEYS_TO_DELETE_ON_TOKEN_LOGOUT = new String[]{
            KEY_USER_ID,
            KEY_USER_USERNAME,
            KEY_USER_TOKEN
    };

    /**
     * The token is not listed, so after doUserLogout hasUserToken and isLogged stay true.
     */
    private static final String[] KEYS_TO_DELETE_ON_USER_LOGOUT = new String[]{
            KEY_USER_ID,
            KEY_USER_USERNAME
    };

    /**
     * Looks the book up on every call instead of caching a reference.
     */
    private Book book(){
        return Paper.book(BOOK_USER_DATA_MANAGER);
    }

    public void doTokenLogout() {
        deleteKeys(KEYS_TO_DELETE_ON_TOKEN_LOGOUT);
    }

    public void doUserLogout(){
        deleteKeys(KEYS_TO_DELETE_ON_USER_LOGOUT);
    }


    /**
     * Removing the first-sync flag makes hasDoneFirstSync return false again; the token and the
     * client id are kept.
     */
    private static final String[] KEYS_TO_DELETE_ON_COMPLETE_SYNC = new String[]{
            KEY_FIRSTSYNC_DONE,
            KEY_USER_ID,
            KEY_USER_USERNAME
    };
    public void doCompleteSync() {
        deleteKeys(KEYS_TO_DELETE_ON_COMPLETE_SYNC);
    }


    private void deleteKeys(String[] keys) {
        for(String key : keys) {
            book().delete(key);
        }
    }

    public boolean hasDoneFirstSync(){
        return book().read(KEY_FIRSTSYNC_DONE, false);
    }
    public void setFirstSyncDone(){
        book().write(KEY_FIRSTSYNC_DONE, true);
    }


    // API
    public void setUserId(int userId){
        book().write(KEY_USER_ID, userId);
    }

    public int getUserId(){
        // Returns -1 when no user id has been stored.
        return book().read(KEY_USER_ID, -1);
    }

    public void setUsername(String username){
        book().write(KEY_USER_USERNAME, username);
    }

    public String getUsername(){
        return book().read(KEY_USER_USERNAME);
    }

    public boolean hasUsername() {
        return book().exist(KEY_USER_USERNAME);
    }


    // API
    public void setUserToken(String token){
        book().write(KEY_USER_TOKEN, token);
    }

    public String getUserToken(){
        return book().read(KEY_USER_TOKEN);
    }

    public boolean hasUserToken(){
        return book().exist(KEY_USER_TOKEN);
    }

    /**
     * Being logged in depends only on the token key, not on a stored user id or username.
     */
    public boolean isLogged() {
        return hasUserToken();
    }


    @SuppressLint("HardwareIds")
    public String getClientId(){
        // Built once and then persisted, and none of the delete lists contain this key. The value
        // is 13 digits, one per Build field taken as its length modulo 10, then "-" and a random
        // UUID. For example, a BOARD of 12 characters gives digit 2. The leading int joined to a
        // String is concatenated, not added.
        String id = book().read(KEY_CLIENT_ID);
        if(id==null){
            id = Build.BOARD.length() % 10 + String.valueOf(Build.BRAND.length() % 10) +
                    String.valueOf(Build.CPU_ABI.length() % 10) + String.valueOf(Build.DEVICE.length() % 10) +
                    String.valueOf(Build.DISPLAY.length() % 10) + String.valueOf(Build.HOST.length() % 10) +
                    String.valueOf(Build.ID.length() % 10) + String.valueOf(Build.MANUFACTURER.length() % 10) +
                    String.valueOf(Build.MODEL.length() % 10) + String.valueOf(Build.PRODUCT.length() % 10) +
                    String.valueOf(Build.TAGS.length() % 10) + String.valueOf(Build.TYPE.length() % 10) +
                    String.valueOf(Build.USER.length() % 10) + "-" + UUID.randomUUID().toString();
            book().write(KEY_CLIENT_ID, id);
        }
        return id;
    }


    public boolean hasServerConfig() {
        // Only the host is checked; an empty port still counts as configured.
        return !TextUtils.isEmpty(getConfigServerHost());
    }

    public String getConfigServerHost() {
        return book().read(KEY_CONFIG_SERVER_HOST, "");
    }

    public void setConfigServerHost(String host){
        book().write(KEY_CONFIG_SERVER_HOST, host);
    }

    public String getConfigServerPort(){
        return book().read(KEY_CONFIG_SERVER_PORT, "");
    }

    public void setConfigServerPort(String port){
        book().write(KEY_CONFIG_SERVER_PORT, port);
    }

    public int getLastSelectedOrderingMode(){
        // Mode 0 is returned until a choice has been saved.
        return book().read(KEY_LAST_SELECTED_ORDERING_MODE, 0);
    }

    public void setLastSelectedOrderingMode(int orderingMode){
        book().write(KEY_LAST_SELECTED_ORDERING_MODE, orderingMode);
    }

    public boolean isTableListCompactModeEnabled(){
        return  book().read(KEY_TABLE_LIST_COMPACT_MODE_ENABLED, false);
    }

    public void setTableListCompactModeEnabled(boolean p){
        book().write(KEY_TABLE_LIST_COMPACT_MODE_ENABLED, p);
    }

    public int getVisibleRoomId(){
        // Integer.MIN_VALUE stands for no room chosen yet.
        return book().read(KEY_VISIBLE_ROOM_ID, Integer.MIN_VALUE);
    }

    public void setVisibleRoomId(int roomId){
        book().write(KEY_VISIBLE_ROOM_ID, roomId);
    }

    public String getLastSyncTime() {
        return book().read(KEY_LAST_SYNC_TIME);
    }

    public void setLastSyncTime(String s) {
        book().write(KEY_LAST_SYNC_TIME, s);
    }


    /**
     * One key per document type, formed by appending the type number to the prefix; type 3 uses
     * "KEY_DEFAULT_PRINTER_FOR_DOC3".
     */
    public void setDefaultPrinterForDoc(int printerId, int mDocumentType) {
        book().write(KEY_DEFAULT_DOCUMENT_PRINTER_PREFIX + mDocumentType, printerId);
    }

    @Nullable
    public Integer getDefaultPrinterForDoc(int mDocumentType) {
        // Returns null when no printer has been set for that document type.
        return book().read(KEY_DEFAULT_DOCUMENT_PRINTER_PREFIX + mDocumentType, null);
    }


    public void setDefaultPrinterForQrCode(int printerId) {
        book().write(KEY_DEFAULT_QRCODE_PRINTER_PREFIX, printerId);
    }

    @Nullable
    public Integer getDefaultPrinterForQrCode() {
        return book().read(KEY_DEFAULT_QRCODE_PRINTER_PREFIX, null);
    }

    public void setDefaultPrinterForCortesia(String macAddress) {
        // The courtesy copy goes to a Bluetooth printer, kept by its MAC address.
        book().write(KEY_DEFAULT_CORTESIA_PRINTER, macAddress);
    }

    @Nullable
    public String getDefaultPrinterForCortesia() {
        return book().read(KEY_DEFAULT_CORTESIA_PRINTER, null);
    }

    @Nullable
    public List<LogPaymentRequestResponse> getPaymentLogList() {
        // Null until a log has been queued.
        return book().read(KEY_PAYMENT_LOG_LIST, null);
    }

    /**
     * Replaces the whole stored list; to add a single entry, read the list, append to it and write
     * it back.
     */
    public void setPaymentLogList(List<LogPaymentRequestResponse> paymentLogList) {
        book().write(KEY_PAYMENT_LOG_LIST, paymentLogList);
    }

    public int getNumberMessages() {
        // Returns 0 until a count has been written.
        return book().read(KEY_NUMBER_MESSAGES, 0);
    }

    public void setNumberMessages(int numberMessages) {
        book().write(KEY_NUMBER_MESSAGES, numberMessages);
    }
}
