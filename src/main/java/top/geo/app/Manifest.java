/*
 * Holds an Android permission name as a compile-time string constant.
 */
package top.geo.app;

public final class Manifest {
    public static final class permission {
        /**
         * Being a constant literal, its value is inlined into compiled callers.
         */
        public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
