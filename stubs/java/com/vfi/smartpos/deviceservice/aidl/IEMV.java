package com.vfi.smartpos.deviceservice.aidl;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the POS terminal's EMV device service (on the terminal an AIDL interface of this
 * name, bound from the device's service app). Like the device it keeps in memory the EMV
 * application (AID) records and the CA public key records it is sent.
 */
public class IEMV {
    /** AID records by AID type: 1 smart card, 2 contactless. */
    public final Map<Integer, List<String>> aids = new HashMap<Integer, List<String>>();
    /** CA public key records. */
    public final List<String> keys = new ArrayList<String>();

    /** Operation 1 adds the AID record to the type's list, 3 clears that list. */
    public boolean updateAID(int operation, int aidType, String tlvHex) throws RemoteException {
        if (!aids.containsKey(aidType)) {
            aids.put(aidType, new ArrayList<String>());
        }
        return update(aids.get(aidType), operation, tlvHex);
    }

    /** Operation 1 adds the CA key record, 3 clears all keys. */
    public boolean updateRID(int operation, String tlvHex) throws RemoteException {
        return update(keys, operation, tlvHex);
    }

    private static boolean update(List<String> records, int operation, String tlvHex) {
        if (operation == 3) {
            records.clear();
            return true;
        }
        return operation == 1 && tlvHex != null && records.add(tlvHex);
    }
}
