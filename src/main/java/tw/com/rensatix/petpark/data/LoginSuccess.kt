/*
 * Declares an empty class whose instances carry nothing beyond their type.
 */
package tw.com.rensatix.petpark.data

class LoginSuccess
