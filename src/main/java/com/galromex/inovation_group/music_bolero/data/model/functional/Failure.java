/*
 * Describes why a Result failed as a small class hierarchy that callers tell apart with
 * instanceof; APIError is the only kind here that carries data, a code and a message.
 */
package com.galromex.inovation_group.music_bolero.data.model.functional;

public class Failure {

    public static class ServerError extends Failure {
    }

    public static class NetworkConnection extends Failure {
    }

    public static class APIError extends Failure {
        public String errorCode;
        public String message;

        public APIError(String errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }
    }

    /**
     * Result.isError leaves Empty out, and Result.isEmpty checks for it alone.
     */
    public static class Empty extends Failure {
    }

    /**
     * Extend this class for feature specific failures.
     */
    public abstract class FeatureFailure extends Failure {
    }
}
