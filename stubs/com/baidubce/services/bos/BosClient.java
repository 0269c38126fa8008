/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce.services.bos;

import android.util.Base64;

import com.baidubce.BceClientException;
import com.baidubce.BceServiceException;
import com.baidubce.services.bos.model.AppendObjectRequest;
import com.baidubce.services.bos.model.AppendObjectResponse;
import com.baidubce.services.bos.model.ObjectMetadata;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.MessageDigest;
import java.util.Date;
import java.util.UUID;

/**
 * Object storage kept on this machine: each bucket is a folder
 * {root}/{endpoint host}/{bucket}/ and each object a file under it, named by its key ("a/b.apk"
 * is the file a/b.apk). The root is the system property "bos.stub.dir", or "bos-stub" in the
 * temporary folder. Appends write the real bytes; offsets are checked as the service does.
 */
public class BosClient {

    /**
     * Credentials in this configuration, or set on a request, are never read here, so nothing is
     * signed, unlike the SDK, which signs each request with them.
     */
    private final BosClientConfiguration config;

    public BosClient(BosClientConfiguration config) {
        this.config = config;
    }

    public BosClient() {
        this(new BosClientConfiguration());
    }

    /**
     * Unlike the SDK, which sends each request over HTTP to the endpoint, this stub keeps objects
     * as files in a local folder. The endpoint only picks the subfolder, by its host name.
     */
    private File rootFolder() {
        String root = System.getProperty("bos.stub.dir");
        if (root == null || root.isEmpty()) {
            root = new File(System.getProperty("java.io.tmpdir"), "bos-stub").getAbsolutePath();
        }
        String host = "default";
        String endpoint = config.getEndpoint();
        if (endpoint != null && !endpoint.isEmpty()) {
            try {
                URI uri = URI.create(endpoint.contains("://") ? endpoint : "http://" + endpoint);
                if (uri.getHost() != null) {
                    host = uri.getHost();
                }
            } catch (IllegalArgumentException e) {
                throw new BceClientException("Invalid endpoint: " + endpoint, e);
            }
        }
        return new File(root, host);
    }

    private File objectFile(String bucketName, String key) {
        if (bucketName == null || bucketName.isEmpty()) {
            throw new IllegalArgumentException("bucketName should not be null or empty.");
        }
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("key should not be null or empty.");
        }
        for (String segment : (bucketName + "/" + key).split("/")) {
            if (segment.equals("..")) {
                throw new IllegalArgumentException("Invalid object key: " + key);
            }
        }
        return new File(new File(rootFolder(), bucketName), key);
    }

    private static BceServiceException serviceError(int status, String code, String message) {
        BceServiceException e = new BceServiceException(message);
        e.setStatusCode(status);
        e.setErrorCode(code);
        e.setErrorType(BceServiceException.ErrorType.Client);
        e.setRequestId(UUID.randomUUID().toString());
        return e;
    }

    public ObjectMetadata getObjectMetadata(String bucketName, String key) {
        File file = objectFile(bucketName, key);
        if (!file.isFile()) {
            throw serviceError(404, "NoSuchKey", "The specified key does not exist.");
        }
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(file.length());
        metadata.setLastModified(new Date(file.lastModified()));
        metadata.setETag(hex(md5OfFile(file)));
        return metadata;
    }

    public AppendObjectResponse appendObject(String bucketName, String key, byte[] value) {
        return appendObject(new AppendObjectRequest(bucketName, key, new ByteArrayInputStream(value)));
    }

    /**
     * Appends the request's bytes at its offset, which must be the object's current length (no
     * offset: the object must not exist yet or be empty); otherwise 409 OffsetIncorrect.
     */
    public synchronized AppendObjectResponse appendObject(AppendObjectRequest request) {
        File file = objectFile(request.getBucketName(), request.getKey());
        long offset = request.getOffset() == null ? 0 : request.getOffset();
        long current = file.isFile() ? file.length() : 0;
        if (offset != current) {
            throw serviceError(409, "OffsetIncorrect", "The offset is not equal to the length of the object.");
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new BceClientException("Unable to create bucket folder " + parent);
        }
        MessageDigest blockDigest = newMd5();
        long written = 0;
        InputStream in = request.getInputStream();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file, true);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                blockDigest.update(buffer, 0, len);
                written += len;
            }
            out.flush();
        } catch (IOException e) {
            throw new BceClientException("Unable to execute HTTP request", e);
        } finally {
            closeQuietly(out);
            closeQuietly(in);
        }
        AppendObjectResponse response = new AppendObjectResponse();
        response.setNextAppendOffset(current + written);
        String contentMd5 = Base64.encodeToString(blockDigest.digest(), Base64.NO_WRAP);
        response.setContentMd5(contentMd5);
        String eTag = hex(md5OfFile(file));
        response.setETag(eTag);
        response.getMetadata().setContentLength(written);
        response.getMetadata().setContentMd5(contentMd5);
        response.getMetadata().setETag(eTag);
        response.getMetadata().setBceRequestId(UUID.randomUUID().toString());
        return response;
    }

    private static MessageDigest newMd5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            throw new BceClientException("MD5 not available", e);
        }
    }

    private static byte[] md5OfFile(File file) {
        MessageDigest digest = newMd5();
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return digest.digest();
        } catch (IOException e) {
            throw new BceClientException("Unable to read object " + file, e);
        } finally {
            closeQuietly(in);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
