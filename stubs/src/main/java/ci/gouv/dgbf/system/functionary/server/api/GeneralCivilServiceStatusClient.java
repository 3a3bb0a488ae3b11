// Stands in for the functionary server's client of this kind.
package ci.gouv.dgbf.system.functionary.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class GeneralCivilServiceStatusClient extends AbstractClient<GeneralCivilServiceStatusDto> {

	public GeneralCivilServiceStatusClient() {
		super(GeneralCivilServiceStatusDto::new);
	}
}
