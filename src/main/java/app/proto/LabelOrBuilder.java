package app.proto;

import d.b.c.o;

/**
 * Declares no members of its own; Label and Label.Builder both implement it.
 */
public interface LabelOrBuilder extends o {
}
