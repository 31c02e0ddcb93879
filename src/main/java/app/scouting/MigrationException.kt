/*
 * Exception subclass that carries no message or cause of its own.
 */
package app.scouting

class MigrationException : Exception()
