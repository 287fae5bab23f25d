/*
 * Runs an empty JUnit 5 test with Xtext injection through the provider, so it fails only if that
 * injector cannot be obtained or applied.
 */
package com.galnotra.bdm.ui.tests;

import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DslUiInjectorProvider.class)
public class EmptyTest {

    @Test
    public void empty() {
    }

}
