/*
 * Checks that EmvAidRidUpdater writes its AID and CA key tables into an IEMV device object and
 * that type 3 empties them again. JUnit builds a fresh device and updater for each test, so every
 * test starts from an empty device and loads with type 1 before reading the device's aids and
 * keys.
 */
package com.rennetix.lib.verifone.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vfi.smartpos.deviceservice.aidl.IEMV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmvAidRidUpdaterTest {
    private final IEMV device = new IEMV();
    private final EmvAidRidUpdater updater = new EmvAidRidUpdater(device);

    @Test
    public void loadsTheAidsAndCaKeysIntoTheDevice() {
        updater.updateAids(1);
        updater.updateRids(1);

        // Type 1 gives eight entries at 1, one at 2 and 23 CA keys, and the prefix checks pin how
        // chosen entries begin.
        assertEquals(8, device.aids.get(1).size());
        assertEquals(1, device.aids.get(2).size());
        assertTrue(device.aids.get(2).get(0).startsWith("9F0606A00000002501DF010100DF0303"));
        // Maestro A0000000043060 sets its offline threshold twice: the second value stands.
        assertTrue(device.aids.get(1).get(5).startsWith("9F0607A0000000043060DF0101009F0902"
                + "00029F3D0400000000DF050400000000"));
        assertEquals(23, device.keys.size());
        assertTrue(device.keys.get(22).startsWith("9F0605A0000000049F2201FE"));
    }

    @Test
    public void typeThreeClearsTheAidsAndCaKeys() {
        updater.updateAids(1);
        updater.updateRids(1);

        // Loading first makes the clearing visible, since clearing an already empty device would
        // pass trivially.
        updater.updateAids(3);
        updater.updateRids(3);

        assertTrue(device.aids.get(1).isEmpty());
        assertTrue(device.aids.get(2).isEmpty());
        assertTrue(device.keys.isEmpty());
    }
}
