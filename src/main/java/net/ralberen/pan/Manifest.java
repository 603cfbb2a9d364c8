/*
 * Declares custom permission names as string constants, each prefixed with the package name so
 * they stay distinct from permissions declared by other apps.
 */
package net.ralberen.pan;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        //小米推送权限
        public static final String MIPUSH_RECEIVE = "net.ralberen.pan.permission.MIPUSH_RECEIVE";
        //极光推送权限
        public static final String JPUSH_MESSAGE = "net.ralberen.pan.permission.JPUSH_MESSAGE";
        /**
         * These three push permissions use the same package prefix as the two above.
         */
        public static final String PUSH_PROVIDER = "net.ralberen.pan.permission.PUSH_PROVIDER";
        public static final String PROCESS_PUSH_MSG = "net.ralberen.pan.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_WRITE_PROVIDER = "net.ralberen.pan.permission.PUSH_WRITE_PROVIDER";
    }
}
