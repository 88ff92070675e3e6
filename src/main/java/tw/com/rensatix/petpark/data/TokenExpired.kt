/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package tw.com.rensatix.petpark.data

class TokenExpired
