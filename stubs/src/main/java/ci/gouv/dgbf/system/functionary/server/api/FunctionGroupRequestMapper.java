// Stands in for the functionary server's request mapper of this kind.
package ci.gouv.dgbf.system.functionary.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class FunctionGroupRequestMapper extends AbstractRequestMapper {

	public FunctionGroupRequestMapper() {
		super(FunctionGroupService.FunctionGroupCreateRequestDto::new, FunctionGroupService.FunctionGroupUpdateRequestDto::new);
	}
}
