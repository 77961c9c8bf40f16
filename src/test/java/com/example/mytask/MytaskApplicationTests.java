/*
 * Tests that the application prints its start, argument and end lines in order and records one
 * finished task execution with exit code zero, and that startup fails when quote_message is not
 * supplied.
 */
package com.example.mytask;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.cloud.task.repository.TaskExecution;
import org.springframework.cloud.task.repository.TaskExplorer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.domain.PageRequest;

@ExtendWith(OutputCaptureExtension.class)
class MytaskApplicationTests {
	@Test
	void runPrintsBothMessagesAndRecordsTheExecution(CapturedOutput output) {
		// The printed lines are checked right after run returns, and try-with-resources closes the
		// context after the checks.
		try (ConfigurableApplicationContext context = SpringApplication.run(MytaskApplication.class,
				"--quote_message=Hello", "--message=World")) {
			// containsSubsequence requires this order but allows other output between the lines.
			assertThat(output.getOut()).containsSubsequence("==start==", "==Hello", "==World", "==end==");
			TaskExplorer explorer = context.getBean(TaskExplorer.class);
			// get(0) throws if no execution was recorded.
			TaskExecution execution = explorer.findAll(PageRequest.of(0, 2)).getContent().get(0);
			assertThat(explorer.getTaskExecutionCount()).isEqualTo(1);
			assertThat(execution.getEndTime()).isNotNull();
			assertThat(execution.getExitCode()).isZero();
		}
	}

	@Test
	void startFailsWithoutQuoteMessage() {
		// Only the root cause is checked, and its message must name the missing quote_message.
		assertThatThrownBy(() -> MytaskApplication.main(new String[0])).rootCause().hasMessageContaining("quote_message");
	}
}
