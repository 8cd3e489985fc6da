package app.proto;

import d.b.c.o;

/**
 * Declares no members of its own; Record and Record.Builder both implement it.
 */
public interface RecordOrBuilder extends o {
}
