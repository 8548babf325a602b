/*
 * An empty interface whose constant begin$ holds the true returned by begin$().
 */
package com.norvavo.android.log;

public interface LoggerInterface {

    public boolean begin$ = begin$();

    public static boolean begin$(){
        new LoggerInterface() {
        };
        return true;
    }

}
