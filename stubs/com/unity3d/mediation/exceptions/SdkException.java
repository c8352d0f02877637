// Stand-in for the mediation SDK's SdkException: the SDK's own errors, which the crash reporter skips.
package com.unity3d.mediation.exceptions;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }

    public static class EmptyGameIdException extends SdkException {
        public EmptyGameIdException(String message) {
            super(message);
        }
    }
}
