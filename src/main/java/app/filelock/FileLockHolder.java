/*
 * Couples an in-process ReentrantLock with a FileChannel for the file name plus ".lck" in the
 * given directory. The static LOCKS map, keyed by the lock file's absolute path, gives every
 * holder for the same path the same Lock, so threads using different holders still serialize.
 * unlock closes the channel if one was set, ignoring IO errors, and then releases the Lock. The
 * calling thread must already hold the Lock, or ReentrantLock.unlock throws
 * IllegalMonitorStateException.
 */
package app.filelock;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** An interprocess and inter-thread lock. */
public final class FileLockHolder {
    /**
     * Maps an absolute lock-file path to its shared Lock; all access below synchronizes on the map
     * itself.
     */
    public static final HashMap LOCKS = new HashMap();

    public FileChannel channel;
    public final boolean exclusive;
    public final File lockFile;
    public final Lock lock;

    public FileLockHolder(String name, File pathfile, boolean exclusive) {
        String lckfile = name + ".lck";
        this.lockFile = new File(pathfile, lckfile);
        String abspath = this.lockFile.getAbsolutePath();
        HashMap locks = LOCKS;
        // The lookup and insert run as one step, so two holders built at once for the same path
        // cannot end up with different Lock objects.
        synchronized (locks) {
            Lock lock = (Lock) locks.get(abspath);

            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(abspath, lock);
            }
            this.lock = lock;
        }
        this.exclusive = exclusive;
    }

    public final void unlock() {
        FileChannel fileChannel = this.channel;
        try {
            if (fileChannel != null) {
                fileChannel.close();
            }
        } catch (IOException unused) {
        }
        // Runs after the channel is closed, even when close throws, so the in-process lock is
        // always released.
        this.lock.unlock();
    }

}
