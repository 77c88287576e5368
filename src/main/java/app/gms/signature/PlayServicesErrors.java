/*
 * Exposes one integer resource id as a constant set in a static initializer.
 */
package app.gms.signature;

public abstract class PlayServicesErrors {

    public static final int common_google_play_services_unknown_issue;

    static {
        common_google_play_services_unknown_issue = 2131623973;
    }

}
