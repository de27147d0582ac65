// Stand-in for HMS Scan Kit (com.huawei.hms, LIBS.md group 16): only the members this app calls, written from its call sites.
// Plain stand-in: it does not rebuild the SDK; it only lets the code run.
package com.huawei.hms.ml.scan;

/**
 * Options of a scan: the code types to look for, as a bit mask of {@code HmsScan} types.
 */
public class HmsScanAnalyzerOptions {

    private final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {

        private int scanTypes;

        public Creator() {
        }

        public Creator setHmsScanTypes(int type, int... more) {
            int mask = type;
            if (more != null) {
                for (int other : more) {
                    mask |= other;
                }
            }
            this.scanTypes = mask;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
