// Stand-in for the URCap API: a URCap's controller of the tool I/O interface.
package com.ur.urcap.api.domain.resource.tooliointerface.control;

public interface ToolIOInterfaceController {
}
