package app.net.request;

import com.baidubce.BceClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * File-backed stream that restarts by reopening the file, so content can be sent again.
 */
public final class RepeatableFileInputStream extends RepeatableInputStream {

    public File file;

    public FileInputStream fileStream;


    public RepeatableFileInputStream(File file) throws FileNotFoundException {
        this.file = file;
        this.fileStream = new FileInputStream(file);
    }
    /**
     * Closes the current stream and opens a new one so reading starts again at byte 0. Any
     * IOException is rethrown as an unchecked BceClientException, including a FileNotFoundException
     * when the file is gone.
     */
    @Override
    public final void restart() {
        try {
            fileStream.close();
            fileStream = new FileInputStream(file);
        } catch (IOException ioe) {
            throw new BceClientException("Fail to restart.", ioe);
        }

    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        return fileStream.read(b, off, len);
    }

    @Override
    public final int read() throws IOException {
        return fileStream.read();
    }

    @Override
    public final void close() throws IOException {
        fileStream.close();
    }
}
