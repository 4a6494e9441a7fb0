/*
 * Scope annotation that marks bindings to share one instance per component.
 */
package garvidor.companyapp.training.Network;

import javax.inject.Scope;

@Scope
public @interface RetrofitScope {}
