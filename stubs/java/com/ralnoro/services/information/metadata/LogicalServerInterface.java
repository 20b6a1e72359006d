// Stand-in for the platform's logical server definition (e.g. a logical IOM server).
package com.ralnoro.services.information.metadata;

public interface LogicalServerInterface extends ServerInterface {
}
