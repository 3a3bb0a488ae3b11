// Stands in for the functionary server's service of this kind, with its requests.
package ci.gouv.dgbf.system.functionary.server.api;

public interface JobGroupService {

	class JobGroupCreateRequestDto extends AbstractRequestDto {
	}

	class JobGroupUpdateRequestDto extends AbstractRequestDto {
	}
}
