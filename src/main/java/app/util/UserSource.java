/*
 * Three plain constants recording how a user was reached, with no fields or methods.
 */
package app.util;

public enum UserSource {

    FROM_CLICKED_USER,
    FROM_mATCHED_USER,
    FROM_USER_WHO_LIKED,
}
