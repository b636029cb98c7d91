/*
 * Turns a throwable into a short HTML stack trace. A trace passes through three steps in a fixed
 * order: it is cut after the frame where the exception was caught, then frames from hidden package
 * prefixes are dropped unless a whitelist prefix matches, and finally at most ten frames are
 * printed with bare class names. The catch frame comes from the exception itself when it is a
 * ProxiedException, and otherwise from the current thread's stack.
 */
package com.ur.polyscope.urcaps.internal;

import com.ur.lang.StringUtils;
import com.ur.polyscope.urcaps.ExceptionHandling;
import com.ur.polyscope.urcaps.exception.ProxiedException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ExceptionHandlingImpl implements ExceptionHandling {

	// Whitelist for all strategies
	private static final String[] VISIBLE_STACK_TRACE_ELEMENTS = new String[]{
			"com.ur.urcap.api.",
			"com.ur.urcap.conveyortracking.",
			"com.ur.urcap.ethernetip.",
			"com.ur.urcap.profinet.",
			"com.ur.urcap.examples.",
			"com.ur.urcap.sandbox.",
			"com.ur.urcap.testers-choice.",
			"com.ur.urcap.testerschoice.",
	};
	
	// Blacklist for stack trace removal
	private static final String[] HIDDEN_STACK_TRACE_ELEMENTS = new String[]{
		"com.ur.",
		"gui.program.",
		"gui.commandpanels",
		"org.aspectj.",
		"sun.reflect.",
		"java.lang.reflect.",
		"java.awt.",
		"java.security."
	};
	
	/**
	 * Strategy 1: Remove all stack trace elements beyond what you want to see.
	 * i.e. java.lang.thread.run() will never be displayed
	 * 
	 * @param elementArray
	 * @param javaFrameworkExitpoint
	 * @return subStackTrace up until the provided exit point
	 */
	private static StackTraceElement[] createSubStackTrace(StackTraceElement[] elementArray, StackTraceElement javaFrameworkExitpoint) {
		// The loop does not break, so the last matching frame sets the cut, and that frame itself
		// is kept. For a 12-frame trace whose exit point matches at indexes 4 and 7, newLength
		// becomes 8. With no match or a null exit point, the original array is returned uncopied.
		int newLength = elementArray.length;
		for(int i = 0; i < elementArray.length; i++) {
			StackTraceElement element = elementArray[i];
			if (isExitPoint(element, javaFrameworkExitpoint)) {
				newLength = i + 1;
			}
		}
		
		if (elementArray.length > newLength) {
			elementArray = Arrays.copyOf(elementArray, newLength);
		}
		
		return elementArray;
	}
	
	private static boolean isExitPoint(StackTraceElement element, StackTraceElement exitPoint) {
		if (exitPoint == null) {
			return false;
		} else {
			// Line numbers are not compared, so any frame in the same method of the same class and
			// file counts as the exit point; the file name comparison tolerates null.
			if(
					element.getClassName().equals(exitPoint.getClassName())
					&& Objects.equals(element.getFileName(), exitPoint.getFileName())
					&& element.getMethodName().equals(exitPoint.getMethodName())
					) {
				return true;
			} else {
				return false;
			}
		}
	}


	/**
	 * Strategy 2: Filter the stack trace to filter out hidden elements
	 * and keep visible elements.
	 * i.e java.lang.reflect.Method.invoke() is never displayed
	 */
	private static StackTraceElement[] removeURElementsFromStackTrace(StackTraceElement[] elementArray) {

        List<StackTraceElement> filteredElements = new ArrayList<StackTraceElement>();

        for (StackTraceElement element : elementArray) {

            // The whitelist is checked first, so a class such as com.ur.urcap.api.Foo is kept even
            // though it also starts with the hidden prefix com.ur.
            if (isVisibleStackTraceElement(element)) {
                filteredElements.add(element);
            }
            else if (! isHiddenStackTraceElement(element)) {
                filteredElements.add(element);
            }
        }

        return filteredElements.toArray(new StackTraceElement[filteredElements.size()]);
    }

    private static boolean isVisibleStackTraceElement(StackTraceElement element) {
        return StringUtils.startsWithAnyIgnoreCase(element.getClassName(), VISIBLE_STACK_TRACE_ELEMENTS);
    }
    
    private static boolean isHiddenStackTraceElement(StackTraceElement element) {
        return StringUtils.startsWithAnyIgnoreCase(element.getClassName(), HIDDEN_STACK_TRACE_ELEMENTS);
    }

	/**
	* Strategy 3: Remove the class package and print only the class name
	* i.e some.pkg.MoveImpl.generateScript() -> MoveImpl.generateScript()
	*/
    private static String stackTraceToString(String errorMessage, StackTraceElement[] elementArray) {

        StringBuilder sb = new StringBuilder();
        sb.append(errorMessage);
        sb.append("<br/>");

        for (int i = 0; i < Math.min(10, elementArray.length); i++) {

            String[] split = elementArray[i].getClassName().split("\\.");
            String className = split[split.length-1];

            sb.append(
                String.format("&nbsp;&nbsp;@%s.%s():%s<br/>", className, elementArray[i].getMethodName(), elementArray[i].getLineNumber()));
        }

        return sb.toString();
    }

    @Override
    public String getStackTraceOutsidePolyScope(Throwable e) {

        StackTraceElement catchLocation;
        
        if(e instanceof ProxiedException) {
        	catchLocation = ((ProxiedException) e).findCatchingMethod(); 
        	return this.getStackTraceOutsidePolyScope(e, catchLocation);
        }
        else {
        	// With the usual frame layout, index 0 is getStackTrace, 1 is this method, 2 is its
        	// caller, and 3 is the method that called that caller, taken here as the catching
        	// location.
        	catchLocation = Thread.currentThread().getStackTrace()[3]; 
        	return this.getStackTraceOutsidePolyScope(e, catchLocation);
        }
    }
    
    public String getStackTraceOutsidePolyScope(Throwable e, StackTraceElement javaFrameworkExitPoint) {
    	
    	
        // Cutting must come before filtering: the exit-point frame may lie under a hidden prefix,
        // and filtering first would remove it and leave nothing to cut at.
        StackTraceElement[] subStackTrace = createSubStackTrace(e.getStackTrace(), javaFrameworkExitPoint);
        StackTraceElement[] trace = removeURElementsFromStackTrace(subStackTrace);

        return stackTraceToString(e.toString(), trace);
    }
}
