/*
 * Type of the controller's controllerHost field; the field is never read, so the type has no members.
 */
package host;

public interface ControllerHost {
}
