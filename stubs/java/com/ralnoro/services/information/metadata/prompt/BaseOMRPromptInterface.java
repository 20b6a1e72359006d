// Stand-in for the platform's prompt of a metadata object (used here only as a type in method signatures).
package com.ralnoro.services.information.metadata.prompt;

public interface BaseOMRPromptInterface extends java.rmi.Remote {
}
