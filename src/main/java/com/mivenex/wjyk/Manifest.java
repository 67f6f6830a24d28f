/*
 * Exposes four custom permission names as compile-time string constants, grouped in a nested
 * permission class.
 */
package com.mivenex.wjyk;

public final class Manifest {
    public static final class permission {
        /**
         * Each value is the package name, then .permission., then the constant's own name.
         */
        public static final String MIPUSH_RECEIVE = "com.mivenex.wjyk.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.mivenex.wjyk.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.mivenex.wjyk.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.mivenex.wjyk.permission.PUSH_WRITE_PROVIDER";
    }
}
