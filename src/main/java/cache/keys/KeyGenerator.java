/*
 * Contract for turning a source object and a request context into a string key.
 */
package cache.keys;

import request.RequestContext;

public interface KeyGenerator {
    String key(Object source, RequestContext context);
}
