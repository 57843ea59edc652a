/*
 * Small working replacement for the push-messaging client: one file attached to a message.
 */
package com.brivofen.icm;

public class BlobInfo {
    private final int blobID;
    private final String fileType;
    private final String fileURL;

    public BlobInfo(int blobID, String fileType, String fileURL) {
        this.blobID = blobID;
        this.fileType = fileType;
        this.fileURL = fileURL;
    }

    public int getBlobID() {
        return blobID;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileURL() {
        return fileURL;
    }
}
