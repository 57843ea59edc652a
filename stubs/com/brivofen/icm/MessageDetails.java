/*
 * Small working replacement for the push-messaging client: one delivered message.
 */
package com.brivofen.icm;

import java.util.ArrayList;

public class MessageDetails {
    private final String icmMessage;
    private final String actionURL;
    private final ArrayList<BlobInfo> blobsAL;

    public MessageDetails(String icmMessage, String actionURL, ArrayList<BlobInfo> blobsAL) {
        this.icmMessage = icmMessage;
        this.actionURL = actionURL;
        this.blobsAL = blobsAL;
    }

    public String getICMMessage() {
        return icmMessage;
    }

    public String getActionURL() {
        return actionURL;
    }

    public int getTotalBlobs() {
        return blobsAL.size();
    }

    public ArrayList<BlobInfo> getBlobsAL() {
        return blobsAL;
    }
}
