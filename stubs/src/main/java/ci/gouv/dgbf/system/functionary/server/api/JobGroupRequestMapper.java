// Stands in for the functionary server's request mapper of this kind.
package ci.gouv.dgbf.system.functionary.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class JobGroupRequestMapper extends AbstractRequestMapper {

	public JobGroupRequestMapper() {
		super(JobGroupService.JobGroupCreateRequestDto::new, JobGroupService.JobGroupUpdateRequestDto::new);
	}
}
