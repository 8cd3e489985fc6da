/*
 * Holds one fixed string resource ID, used to check that this app's resources load.
 */
package app.availability;

public final class ResourceIds {
    public static final int common_google_play_services_unknown_issue = 2131689558;
}
