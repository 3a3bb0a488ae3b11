// Stands in for the functionary server's request mapper of this kind.
package ci.gouv.dgbf.system.functionary.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class GeneralCivilServiceStatusRequestMapper extends AbstractRequestMapper {

	public GeneralCivilServiceStatusRequestMapper() {
		super(GeneralCivilServiceStatusService.GeneralCivilServiceStatusCreateRequestDto::new, GeneralCivilServiceStatusService.GeneralCivilServiceStatusUpdateRequestDto::new);
	}
}
