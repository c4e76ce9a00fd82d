// Persist library replacement: names the file that a storage keeps.
package sh99.persist.resource;

public interface Resource {

    String path();

}
