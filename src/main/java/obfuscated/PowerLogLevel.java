/*
 * Defines six log levels, each with an integer code from 0 for no logs up to 5 for errors,
 * returned by getCode.
 */
package obfuscated;

/**
 * Log Level enums.
 *
 */
public enum PowerLogLevel {
    NO_LOGS(0),
    LOG_LEVEL_VERBOSE(1),
    LOG_LEVEL_INFO(2),
    LOG_LEVEL_DEBUG(3),
    LOG_LEVEL_WARN(4),
    LOG_LEVEL_ERROR(5);

    private PowerLogLevel(int level){
        this.code = level;
    }

    public int code;

    public int getCode() {
        return this.code;
    }
}
