// Stand-in for the platform's metadata source, from which services are deployed.
package com.ralnoro.services.deployment;

public interface MetadataSourceInterface {
}
