/*
 * Groups enums into two nested holders: MC with log levels, message groups and message types, and
 * SC with status types. Each constant stores its own name as a string field. The fromString
 * parsers match input case-insensitively against the constant names and fall back to a fixed
 * default instead of throwing, so null or unknown text never makes parsing fail.
 */
package com.norvavo.android.protocol;

public final class Protocol {
    public static final class MC {
        public static enum LogLevel {
            FATAL("FATAL"), 
            ERROR("ERROR"), 
            WARNING("WARNING"), 
            INFO("INFO"), 
            VERBOSE("VERBOSE");

            /**
             * Holds the same text as the constant's name; fromString matches against name() and
             * does not read this field.
             */
            public String level;

            LogLevel(String level) {
                this.level = level;
            }

            /**
             * Compares value case-insensitively with each constant's name, so "warning" gives
             * WARNING, while null or unmatched text such as "warn" gives INFO.
             */
            public static LogLevel fromString(String value) {
                if (value != null) {
                    for (LogLevel s : LogLevel.values()) {
                        if (value.equalsIgnoreCase(s.name())) {
                            return s;
                        }
                    }
                }
                return LogLevel.INFO;
            }
        }

        public static enum MessageGroup {
            ISSUE("ISSUE"), 
            LOG("LOG"), 
            CONDITION("CONDITION");

            public String group;

            MessageGroup(String group) {
                this.group = group;
            }
        };
        public static enum MessageType {
            CRASH("CRASH"), 
            PROBLEM("PROBLEM"), 
            FEEDBACK("FEEDBACK"), 
            DEBUG("DEBUG");

            String name;

            MessageType(String name) {
                this.name = name;
            }

            /**
             * Uses the same lookup as LogLevel.fromString, but null or unmatched text falls back
             * to DEBUG.
             */
            public static MessageType fromString(String value) {
                if (value != null) {
                    for (MessageType s : MessageType.values()) {
                        if (value.equalsIgnoreCase(s.name())) {
                            return s;
                        }
                    }
                }
                return MessageType.DEBUG;
            }
        }
    }

    public static final class SC {
        public static enum StatusType {
            OK("OK"), 
            BAD_REQUEST("BAD_REQUEST"), 
            BAD_TIMESTAMP("BAD_TIMESTAMP"), 
            INTERNAL_ERROR("INTERNAL_ERROR"), 
            BAD_CREDENTIALS("BAD_CREDENTIALS"), 
            BAD_APPLICATION("BAD_APPLICATION"), 
            BAD_MODE("BAD_MODE"), 
            BAD_LIBRARY("BAD_LIBRARY"), 
            BAD_ENVIRONMENT("BAD_ENVIRONMENT"), 
            TOO_MANY_DEVICES("TOO_MANY_DEVICES"), 
            APPLICATION_INACTIVE("APPLICATION_INACTIVE"), 
            BAD_CONDITION("BAD_CONDITION"), 
            BAD_SESSION("BAD_SESSION");

            String name;

            StatusType(String name) {
                this.name = name;
            }

            /**
             * Case-insensitive name lookup in which null or unknown text, for example "not_found",
             * maps to INTERNAL_ERROR rather than throwing.
             */
            public static StatusType fromString(String value) {
                if (value != null) {
                    for (StatusType s : StatusType.values()) {
                        if (value.equalsIgnoreCase(s.name())) {
                            return s;
                        }
                    }
                }
                return StatusType.INTERNAL_ERROR;
            }
        }

    }
}
