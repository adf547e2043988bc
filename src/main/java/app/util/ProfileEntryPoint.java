/*
 * Two plain constants marking the entry point into a profile flow.
 */
package app.util;

public enum ProfileEntryPoint {

    FROM_EDIT_PROFILE,
    FROM_QUESTIONS
}
