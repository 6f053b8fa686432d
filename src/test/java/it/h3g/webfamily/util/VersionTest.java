package it.h3g.webfamily.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionTest {

    /** The firmware prompt shows when the router's version compares below the file's. */
    @Test
    public void firmwareVersionsCompareLikeMavenVersions() {
        assertEquals(0, compare("1.0", "1"));                             // trailing zeros do not count
        assertEquals(0, compare("21.110.99.04.00", "21.110.99.4"));       // nor leading ones
        assertEquals(-1, compare("1.9", "1.10"));                         // numbers, not text
        assertEquals(-1, compare("11.0.1.5", "11.0.2.3"));
        assertEquals(-1, compare("1.0-rc1", "1.0"));                      // a pre-release is older
        assertEquals(-1, compare("1.0-SNAPSHOT", "1.0"));
        assertEquals(-1, compare("1.0", "1.0-sp1"));                      // a service pack is newer
        assertEquals(-1, compare("1.0.0B06", "1.0.0"));                   // "b" before a digit reads as beta
        assertEquals(-1, compare("HH71_E1_02.00_17", "HH71_E1_02.00_18")); // vendor build strings
        assertEquals(1, compare("11.0.2.3", "11.0.2"));
    }

    private static int compare(String installed, String offered) {
        return Integer.signum(new Version(installed).compareVersion(new Version(offered)));
    }
}
