package it.caldetec.easypos.ui.table.table_details;

public class LocalOrderLock {
    private static boolean isLocked;

    private static int lockedTable;

    // We want to check if the lock is still acquired for a given table. We check that the lock has been acquired
    // and that it's supposed to be locked for the require table. To check this, an object has to be created
    // which is used as a "monitor" for various threads. When the thread can modify the isLocked field,
    // it acquires the lock on LOCK object, thus ensuring only one thread at a time can modify the variable.
    private static final Object LOCK = new Object();

    /**
     * True only while the lock is held and belongs to this table; a lock held for any other table
     * reads as unlocked here.
     */
    public static boolean isLocked(int table) {
        synchronized (LOCK) {
            return lockedTable == table && isLocked;
        }
    }

    public static boolean acquireLock(int table) {
        synchronized (LOCK) {
            // Only one table can be tracked at a time, so any held lock blocks a new acquire.
            if (isLocked) {
                return false;
            } else {
                isLocked = true;
                lockedTable = table;
                return true;
            }
        }
    }

    public static void releaseLock(int table) {
        synchronized (LOCK) {
            // Only the holder of the lock for this table can release it
            if (lockedTable == table && isLocked) {
                isLocked = false;
            }
        }
    }
}
