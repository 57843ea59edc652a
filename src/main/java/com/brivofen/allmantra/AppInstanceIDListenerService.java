/*
 * Supplies the fixed sender id string required by the IcmInstanceIDListenerService base class.
 */
package com.brivofen.allmantra;

import com.brivofen.icm.IcmInstanceIDListenerService;

public class AppInstanceIDListenerService extends IcmInstanceIDListenerService {
    @Override
    public String getSenderId() {
        return "YOUR_SENDER_ID";
    }
}
