// Stand-in declaration for a platform logical (IOM) server definition.
package com.ralnoro.services.information.metadata;

public interface LogicalServerInterface extends ServerInterface {
}
