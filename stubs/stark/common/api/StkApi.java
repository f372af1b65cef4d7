// Stands in for the app maker's stark.common.api.StkApi (not served): builds the paging parameters
// that StkResApi reads.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

public class StkApi {
    public static final String KEY_PAGE = "page";
    public static final String KEY_PAGE_SIZE = "pageSize";

    /** page counts from 1 (0 also means the first page); pageSize is the number of entries per page. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_PAGE, page);
        map.put(KEY_PAGE_SIZE, pageSize);
        return map;
    }
}
