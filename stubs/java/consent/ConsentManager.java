// Stand-in for the consent SDK's manager: holds its form loader.
package consent;

public class ConsentManager {
    public ConsentLoader loader = new ConsentLoader();
}
