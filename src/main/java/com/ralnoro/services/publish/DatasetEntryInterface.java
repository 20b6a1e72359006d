package com.ralnoro.services.publish;

/**
 * An entry for a dataset (library member type 1) whose rows can be read as a result set.
 */
public interface DatasetEntryInterface extends LibraryMemberEntryInterface, ResultSetProviderInterface {
}
